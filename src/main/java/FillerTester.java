/*
 * Runs three flood-fill test cases on 15x15 bitmaps and draws each outcome as an animation frame.
 * Source bitmaps are built once in static fields, and expected results are derived from them by a
 * recursive reference fill at (FILL_X, FILL_Y). performTest fills a copy with FillerImpl, compares
 * it pixel by pixel with the expected bitmap, and draws the source, the result and the expected
 * image; test numbers index srcBitmaps, tstBitmaps and NAMES in parallel.
 */
import java.awt.Color;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nl.moj.client.anim.Anim;
import nl.moj.client.anim.LayeredAnim;
import nl.moj.model.Tester.AnimatedTestable;

public class FillerTester implements AnimatedTestable {
	
	private static final Color WHITE= new Color(255,255,255);
	private static final Color BLACK= new Color(0,0,0);
	private static final Color RED=   new Color(255,0,0);
	private static final Color GREEN= new Color(0,255,0);
	private static final Color BLUE=  new Color(0,0,255);
	private static final int FILL_X=2;
	private static final int FILL_Y=4;
	private static final Color FILL_COLOR=RED;

	/**
	 * Static fields initialise in declaration order, so the colour constants must stay above this
	 * array, and this array above tstBitmaps, which copies from it.
	 */
	private static final Bitmap[] srcBitmaps=new BitmapImpl[] {
		new BitmapImpl( getBitmapPixels(0) ),
		new BitmapImpl( getBitmapPixels(1) ),
		new BitmapImpl( getBitmapPixels(2) )
	};
	
	/**
	 * With origin x=2, y=4 in case 0, the pixel lies below the diagonal (y>x), whose black cells
	 * touch only at corners, so the 105 cells with y>x turn red. In case 2 the black lines at x=7
	 * and y=7 confine the fill to the 49-cell top-left square.
	 */
	private static final Bitmap[] tstBitmaps=new Bitmap[] {
		createFilledBitmap(srcBitmaps[0]),
		createFilledBitmap(srcBitmaps[1]),
		createFilledBitmap(srcBitmaps[2]),
	};
	
	private static final String NAMES[]= {
		"Een diagonaal","Diagonaal kruis","Vierkanten"
	};
	
	public int getTestCount() {
		return NAMES.length;
	}

	public String getTestDescription(int nr) {
		StringBuffer sb=new StringBuffer();
		sb.append("Voer een fill operatie uit op coordinaat ("+FILL_X+","+FILL_Y+") \n");
		sb.append("Gegeven bitmap :\n");
		sb.append(srcBitmaps[nr].toString());
		sb.append("Verwacht resultaat :\n");
		sb.append(tstBitmaps[nr].toString());
		return sb.toString();
	}

	public String getTestName(int nr) {
		return NAMES[nr];
	}

	public boolean performTest(int nr) throws Throwable {
		// Supplies a scratch array sized to the test count so the animated overload can store its
		// frame at index nr.
		return performTest(nr,new Anim[NAMES.length]);
	}
	
	public boolean performTest(int nr,Anim[] anims) throws Throwable {
		
		LayeredAnim anim=new LayeredAnim();
		anims[nr]=anim;
		
		Bitmap src= srcBitmaps[nr];
		Bitmap tst= tstBitmaps[nr];
		
		Bitmap dst=src.copy();
		try {
			FillerImpl fillImpl=new FillerImpl();
			fillImpl.floodFill(dst,FILL_X,FILL_Y,FILL_COLOR);
		} catch (Exception ex) {
			// An exception from the fill is only printed, and whatever dst holds at that point is
			// still verified and drawn.
			ex.printStackTrace();
		}
		
		LayeredAnim.AnimFrame f    = anim.createNewFrame();
		LayeredAnim.BitMapResource b1 = anim.createBitmapResource();
		LayeredAnim.BitMapResource b2 = anim.createBitmapResource();
		LayeredAnim.BitMapResource b3 = anim.createBitmapResource();
		
		boolean result= verify(dst,tst);
		
		convertBmp( src, b1 );
		convertBmp( dst, b2 );
		convertBmp( tst, b3 );
		
		f.add( b1, 30, 30, 0 );
		f.add( b2, 30, 60, 0 );
		f.add( b3, 60, 60, 0 );
		
		return result;
	}
	
	private static Color[][] getBitmapPixels(int nr) {
		Color[][] pixels=new Color[15][];
		for (int y=0;y<15;y++) {
			pixels[y]=new Color[15];
			for (int x=0;x<15;x++) {
				pixels[y][x]=WHITE;
			}
		}
		// Each case paints black over the white grid: case 0 the main diagonal, case 1 both
		// diagonals, case 2 a cross through row and column 7; any other nr stays all white.
		switch (nr) {
		case 0:
			for (int i=0;i<15;i++) {
				pixels[i][i]=BLACK;
			}
			break;
		case 1:
			for (int i=0;i<15;i++) {
				pixels[i   ][i   ]=BLACK;
				pixels[i][14-i   ]=BLACK;
			}
			break;
		case 2:
			for (int i=0;i<15;i++) {
				pixels[i][7]=BLACK;
				pixels[7][i]=BLACK;			
			}			
			break;
		}
		return pixels;
	}
	
	private static Bitmap createFilledBitmap(Bitmap src) {
		Bitmap dst=src.copy();
		Color refCol= dst.getPixel(FILL_X,FILL_Y);
		fillPixels(dst,FILL_X,FILL_Y,FILL_COLOR,refCol);
		return dst;
	}
	
	/**
	 * Lazy recursive fill.
	 */
	private static void fillPixels(Bitmap bm,int x,int y,Color fillColor,Color refColor) {
		if ((x>=0)&&(y>=0)&&(x<bm.getWidth())&&(y<bm.getHeight())) {
			Color curColor=bm.getPixel(x,y);
			if (curColor.equals(refColor)) {
				bm.setPixel(x,y,fillColor);
				fillPixels(bm,x-1,y, fillColor,refColor);
				fillPixels(bm,x+1,y, fillColor,refColor);
				fillPixels(bm,x, y-1,fillColor,refColor);
				fillPixels(bm,x, y+1,fillColor,refColor);
			}
		}
	}
	
	protected void convertBmp(Bitmap src,LayeredAnim.BitMapResource dst) {
		if (src==null) {
			dst.setImageData( new Color[0], new byte[1][0] );
			return;
		}
		// make list of all occurring colors
		Set s=new HashSet();
		for (int y=0;y<src.getHeight();y++) {
			for (int x=0;x<src.getWidth();x++) {
				s.add(src.getPixel(x,y) );
			}
		}
		// to list
		List l=new ArrayList(s);
		// create byte[][] to colors
		byte[][] indexes=new byte[src.getHeight()][src.getWidth()];
		for (int y=0;y<src.getHeight();y++) {
			for (int x=0;x<src.getWidth();x++) {
				indexes[y][x]=(byte)l.indexOf(src.getPixel(x,y));
			}
		}
		dst.setImageData( (Color[])l.toArray(new Color[l.size()]), indexes );
	}
	
	protected boolean verify(Bitmap dst,Bitmap tst) {
		boolean result=true;
		if (dst==null) {
			System.out.println("Target bitmap is NULL !?");
			return false;
		}
		if (tst.getWidth()!=dst.getWidth()) {
			System.out.println("Target bitmap does not have the same width as Source.");
			return false;
		}
		if (tst.getHeight()!=dst.getHeight()) {
			System.out.println("Target bitmap does not have the same height as Source.");
			return false;
		}
		
		// cnt counts every mismatch, but only the first three are printed and the fourth prints
		// one summary line. Any mismatch makes the result false, because the first one has cnt 0.
		int cnt=0;
		for (int y=0;y<tst.getHeight();y++) {
			for (int x=0;x<tst.getWidth();x++) {
				Color dstColor=dst.getPixel(x,y);
				Color tstColor=tst.getPixel(x,y);
				if (!tstColor.equals(dstColor)) {
					if (cnt<3) {
						System.out.println("Pixel("+x+","+y+") is "+prtColor(dstColor)+" maar zou "+prtColor(tstColor)+" moeten zijn.");
						result=false;
					} else if (cnt==3) {
						System.out.println("Er zijn te veel foute pixels.");
					}
					cnt++;
				}
			}		
		}
		return result;
	}
	
	public static String prtColor(Color c) {
		// White and any unlisted colour both print as a space, so text bitmaps cannot tell them
		// apart.
		if (WHITE.equals(c)) {
			return " ";
		} else if (BLACK.equals(c)) {
			return "Z";
		} else if (RED.equals(c)) {
			return "R";
		} else if (GREEN.equals(c)) {
			return "G";
		} else if (BLUE.equals(c)) {
			return "B";
		}
		return " ";
	}

	public static String prt(int c) {
		// Pads with zeros to three digits, e.g. 7 gives "007" and 42 gives "042".
		if (c<10) {
			return "00"+c;
		} else if (c<100) {
			return "0"+c;
		}
		return String.valueOf(c);
	}
}
