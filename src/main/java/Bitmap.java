import java.awt.Color;

/**
 * Pixels are addressed as (x,y), with x in [0,getWidth()) and y in [0,getHeight()); BitmapImpl
 * throws ArrayIndexOutOfBoundsException outside that range.
 */
public interface Bitmap {
	/**
	 * Retrieve the width of this bitmap.
	 * @return The number of pixels for the x-axis.
	 */
	int getWidth();
	
	/**
	 * Retrieve the height of this bitmap.
	 * @return The number of pixels for the y-axis.
	 */
	int getHeight();
	
	/**
	 * Sets the color of a single pixel.
	 * @param x: The x-coordinate of the requested pixel.
	 * @param y: The y-coordinate of the requested pixel.
	 * @param c: The color the pixel should be set.
	 */
	void setPixel(int x, int y, Color c);
	
	/**
	 * Retrieve the color of a single pixel.
	 * @param x: The x-coordinate of the pixel.
	 * @param y: The y-coordinate of the pixel.
	 * @return The color of the pixel.
	 */
	Color getPixel(int x, int y);
	
	/**
	 * Create a deep copy of this Bitmap.
	 * @return A copy of the Bitmap.
	 */
	Bitmap copy();
}
