package sexy.sexyvideo.sexyvideobox;

public final class R {

	public static final class attr {
	}

	public static final class color {
		public static final int counter_text_bg = 0x7f040004;
		public static final int counter_text_color = 0x7f040005;
		public static final int list_background = 0x7f040001;
		public static final int list_background_pressed = 0x7f040002;
		public static final int list_divider = 0x7f040003;
		public static final int list_item_title = 0x7f040000;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f070000;
		public static final int activity_vertical_margin = 0x7f070001;
	}

	public static final class drawable {
		public static final int act_home = 0x7f020000;
		public static final int act_menu = 0x7f020001;
		public static final int al1 = 0x7f020002;
		public static final int al2 = 0x7f020003;
		public static final int as1 = 0x7f020004;
		public static final int as2 = 0x7f020005;
		public static final int as3 = 0x7f020006;
		public static final int as4 = 0x7f020007;
		public static final int back = 0x7f020008;
		public static final int back_button = 0x7f020009;
		public static final int bc = 0x7f02000a;
		public static final int bik1 = 0x7f02000b;
		public static final int bik2 = 0x7f02000c;
		public static final int bik3 = 0x7f02000d;
		public static final int btn_descrip = 0x7f02000e;
		public static final int btn_descrip_press = 0x7f02000f;
		public static final int ch1 = 0x7f020010;
		public static final int ch2 = 0x7f020011;
		public static final int ch3 = 0x7f020012;
		public static final int ch4 = 0x7f020013;
		public static final int click_share = 0x7f020014;
		public static final int counter_bg = 0x7f020015;
		public static final int gld1 = 0x7f020016;
		public static final int gld2 = 0x7f020017;
		public static final int gld3 = 0x7f020018;
		public static final int ic_drawer = 0x7f020019;
		public static final int ic_launcher = 0x7f02001a;
		public static final int icon = 0x7f02001b;
		public static final int k1 = 0x7f02001c;
		public static final int k2 = 0x7f02001d;
		public static final int k3 = 0x7f02001e;
		public static final int k4 = 0x7f02001f;
		public static final int ld1 = 0x7f020020;
		public static final int ld2 = 0x7f020021;
		public static final int list_item_bg_normal = 0x7f020022;
		public static final int list_item_bg_pressed = 0x7f020023;
		public static final int list_selector = 0x7f020024;
		public static final int loader = 0x7f020025;
		public static final int loadingicon = 0x7f020026;
		public static final int mix1 = 0x7f020027;
		public static final int mix2 = 0x7f020028;
		public static final int mix3 = 0x7f020029;
		public static final int my_progress_indeterminate = 0x7f02002a;
		public static final int pl1 = 0x7f02002b;
		public static final int pl2 = 0x7f02002c;
		public static final int pl3 = 0x7f02002d;
		public static final int th1 = 0x7f02002e;
		public static final int th2 = 0x7f02002f;
	}

	public static final class id {
		public static final int action_settings = 0x7f05004f;
		public static final int action_text = 0x7f050001;
		public static final int btnAbout = 0x7f050009;
		public static final int btnDescrip = 0x7f05004b;
		public static final int btn_action_home = 0x7f050002;
		public static final int counter = 0x7f05000c;
		public static final int drawer_layout = 0x7f050004;
		public static final int frame_container = 0x7f050005;
		public static final int horiztonal_outer_layout_id = 0x7f050011;
		public static final int horiztonal_scrollview_id = 0x7f050010;
		public static final int icon = 0x7f05000a;
		public static final int imgMain1 = 0x7f050016;
		public static final int imgMain10 = 0x7f050022;
		public static final int imgMain11 = 0x7f050023;
		public static final int imgMain12 = 0x7f050024;
		public static final int imgMain13 = 0x7f050026;
		public static final int imgMain14 = 0x7f050027;
		public static final int imgMain15 = 0x7f050028;
		public static final int imgMain16 = 0x7f05002a;
		public static final int imgMain17 = 0x7f05002b;
		public static final int imgMain18 = 0x7f05002c;
		public static final int imgMain19 = 0x7f05002e;
		public static final int imgMain2 = 0x7f050017;
		public static final int imgMain20 = 0x7f05002f;
		public static final int imgMain21 = 0x7f050030;
		public static final int imgMain22 = 0x7f050032;
		public static final int imgMain23 = 0x7f050033;
		public static final int imgMain24 = 0x7f050034;
		public static final int imgMain25 = 0x7f050036;
		public static final int imgMain26 = 0x7f050037;
		public static final int imgMain27 = 0x7f050038;
		public static final int imgMain28 = 0x7f05003a;
		public static final int imgMain29 = 0x7f05003b;
		public static final int imgMain3 = 0x7f050018;
		public static final int imgMain30 = 0x7f05003c;
		public static final int imgMain4 = 0x7f05001a;
		public static final int imgMain5 = 0x7f05001b;
		public static final int imgMain6 = 0x7f05001c;
		public static final int imgMain7 = 0x7f05001e;
		public static final int imgMain8 = 0x7f05001f;
		public static final int imgMain9 = 0x7f050020;
		public static final int l1 = 0x7f050015;
		public static final int l10 = 0x7f050039;
		public static final int l2 = 0x7f050019;
		public static final int l3 = 0x7f05001d;
		public static final int l4 = 0x7f050021;
		public static final int l5 = 0x7f050025;
		public static final int l6 = 0x7f050029;
		public static final int l7 = 0x7f05002d;
		public static final int l8 = 0x7f050031;
		public static final int l9 = 0x7f050035;
		public static final int layout = 0x7f050046;
		public static final int linButtons = 0x7f05004a;
		public static final int linMenu = 0x7f050007;
		public static final int listVideos = 0x7f05000d;
		public static final int main1 = 0x7f050014;
		public static final int other_views = 0x7f050048;
		public static final int player = 0x7f050047;
		public static final int player_view = 0x7f050000;
		public static final int progressBar1 = 0x7f050012;
		public static final int progressBar2 = 0x7f05003e;
		public static final int relChannel1 = 0x7f05000f;
		public static final int scroll1 = 0x7f050013;
		public static final int scrollDescrip = 0x7f05004c;
		public static final int scrollManu = 0x7f050006;
		public static final int socialTitle = 0x7f05003d;
		public static final int startApp3DBanner = 0x7f05000e;
		public static final int textViewTitle = 0x7f050049;
		public static final int title = 0x7f05000b;
		public static final int txtAbout = 0x7f050008;
		public static final int txtDescription = 0x7f05004d;
		public static final int videoDescView = 0x7f050043;
		public static final int videoIdView = 0x7f050042;
		public static final int videoImgView = 0x7f05003f;
		public static final int videoNameView = 0x7f050045;
		public static final int videoTimeView = 0x7f050041;
		public static final int videoViewsView = 0x7f050044;
		public static final int viewAct = 0x7f050003;
		public static final int vv2 = 0x7f050040;
		public static final int webTitle = 0x7f05004e;
	}

	public static final class layout {
		public static final int action_header = 0x7f030000;
		public static final int activity_main = 0x7f030001;
		public static final int drawer_list_item = 0x7f030002;
		public static final int fragment_channel_1 = 0x7f030003;
		public static final int fragment_default = 0x7f030004;
		public static final int social_list_item = 0x7f030005;
		public static final int splash = 0x7f030006;
		public static final int video_display = 0x7f030007;
		public static final int video_display_tab = 0x7f030008;
		public static final int video_view = 0x7f030009;
		public static final int web_list_item = 0x7f03000a;
	}

	public static final class menu {
		public static final int main = 0x7f090000;
	}

	public static final class string {
		public static final int action_settings = 0x7f060004;
		public static final int app_name = 0x7f060003;
		public static final int desc_list_item_icon = 0x7f060007;
		public static final int drawer_close = 0x7f060006;
		public static final int drawer_open = 0x7f060005;
		public static final int error_player = 0x7f060008;
		public static final int isLaunchableActivity = 0x7f060001;
		public static final int loggingTag = 0x7f060002;
		public static final int minVersion = 0x7f060000;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f080000;
		public static final int AppTheme = 0x7f080001;
	}
}
