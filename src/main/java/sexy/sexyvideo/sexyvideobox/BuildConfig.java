package sexy.sexyvideo.sexyvideobox;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
