/*
 * Holds process-wide static fields that any class can read or overwrite without creating an
 * instance. There are four groups of twenty numbered strings, plus one int and one string title.
 * Nothing is synchronized, and every value lasts only as long as the process, so code that writes
 * a field and code that reads it must agree on the order of those calls.
 */
package sexy.sexyvideo.sexyvideobox;

public class Util {

	/**
	 * Each numbered slot is null until assigned. Without an array they cannot be looped over, so
	 * code must name every slot directly, and a twenty-first entry would need another field.
	 */
	public static String id1;
	public static String id2;
	public static String id3;
	public static String id4;
	public static String id5;
	public static String id6;
	public static String id7;
	public static String id8;
	public static String id9;
	public static String id10;
	public static String id11;
	public static String id12;
	public static String id13;
	public static String id14;
	public static String id15;
	public static String id16;
	public static String id17;
	public static String id18;
	public static String id19;
	public static String id20;
	public static String t1;
	public static String t2;
	public static String t3;
	public static String t4;
	public static String t5;
	public static String t6;
	public static String t7;
	public static String t8;
	public static String t9;
	public static String t10;
	public static String t11;
	public static String t12;
	public static String t13;
	public static String t14;
	public static String t15;
	public static String t16;
	public static String t17;
	public static String t18;
	public static String t19;
	public static String t20;
	public static String d1;
	public static String d2;
	public static String d3;
	public static String d4;
	public static String d5;
	public static String d6;
	public static String d7;
	public static String d8;
	public static String d9;
	public static String d10;
	public static String d11;
	public static String d12;
	public static String d13;
	public static String d14;
	public static String d15;
	public static String d16;
	public static String d17;
	public static String d18;
	public static String d19;
	public static String d20;
	public static String img1;
	public static String img2;
	public static String img3;
	public static String img4;
	public static String img5;
	public static String img6;
	public static String img7;
	public static String img8;
	public static String img9;
	public static String img10;
	public static String img11;
	public static String img12;
	public static String img13;
	public static String img14;
	public static String img15;
	public static String img16;
	public static String img17;
	public static String img18;
	public static String img19;
	public static String img20;
	
	/**
	 * Starts at 0 each time the class is loaded; because it is static and not final, any writer
	 * changes it for all readers.
	 */
	public static int check = 0;
	/**
	 * Initialised to an empty string rather than left null like the numbered slots, so it can be
	 * read before any assignment without a null check.
	 */
	public static String title = ""; 
	
	
}
