/*
 * Holds a rectangular grid of colours as rows indexed [y][x], taking the width from the first row
 * and the height from the row count. The constructor and copy() both go through copyColors, so
 * each instance owns its own arrays and Color objects. getPixel and setPixel check bounds first
 * and throw ArrayIndexOutOfBoundsException naming the offending coordinate.
 */
import java.awt.Color;

public class BitmapImpl implements Bitmap {
	private Color[][] pixels;
	
	public BitmapImpl(Color[][] pixels) {
		if (pixels==null) {
			throw new NullPointerException("NULL Pixels");
		}
		if (pixels.length==0) {
			throw new RuntimeException("BitmapImpl needs at least one pixel.");
		}
		this.pixels=copyColors(pixels);
	}
	
	/**
	 * Sizes every row by c[0].length and calls getRGB on each entry, so all rows must be that long
	 * and hold no null. new Color(int) rebuilds each colour as opaque.
	 */
	private Color[][] copyColors(Color[][] c) {
		Color[][] copy=new Color[c.length][ c[0].length ];
		for (int y=0;y<c.length;y++) {
			for (int x=0;x<c[0].length;x++) {
				copy[y][x]=new Color(c[y][x].getRGB());
			}
		}
		return copy;
	}
	
	public Bitmap copy() {
		return new BitmapImpl(pixels);
	}

	public int getHeight() {
		return pixels.length;
	}

	public Color getPixel(int x, int y) {
		checkCoords(x,y);
		return pixels[y][x];
	}

	public int getWidth() {
		return pixels[0].length;
	}

	public void setPixel(int x, int y, Color c) {
		if (c==null) {
			throw new NullPointerException("Color is NULL for pixel("+x+","+y+")");
		}
		checkCoords(x,y);
		pixels[y][x]=c;
	}
	
	private void checkCoords(int x,int y) {
		if (x<0) {
			throw new ArrayIndexOutOfBoundsException("X-Coordinate < 0 ("+x+")");
		}
		if (y<0) {
			throw new ArrayIndexOutOfBoundsException("Y-Coordinate < 0 ("+y+")");
		}
		if (x>=getWidth()) {
			throw new ArrayIndexOutOfBoundsException("X-Coordinate >= "+getWidth()+" ("+x+")");
		}
		if (y>=getHeight()) {
			throw new ArrayIndexOutOfBoundsException("Y-Coordinate >= "+getHeight()+" ("+y+")");
		}
	}

	public String toString() {
		StringBuffer sb=new StringBuffer();
		for (int y=0;y<pixels.length;y++) {
			for (int x=0;x<pixels[0].length;x++) {
				if (x!=0) {
					sb.append(",");
				}
				sb.append(FillerTester.prtColor( pixels[y][x] ));
			}
			sb.append("\n");				
		}
		return sb.toString();
	}
}
