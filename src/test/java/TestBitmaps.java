import java.awt.Color;

/**
 * Builds a BitmapImpl from rows of characters: Z is black, R is red, anything else is white.
 */
class TestBitmaps {
	static Bitmap of(String... rows) {
		Color[][] pixels=new Color[rows.length][rows[0].length()];
		for (int y=0;y<rows.length;y++) {
			for (int x=0;x<rows[0].length();x++) {
				char c=rows[y].charAt(x);
				pixels[y][x]= c=='Z' ? Color.BLACK : c=='R' ? Color.RED : Color.WHITE;
			}
		}
		return new BitmapImpl(pixels);
	}
}
