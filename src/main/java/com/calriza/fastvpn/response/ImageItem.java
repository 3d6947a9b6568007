/*
 * Plain holder that pairs a title string with an int drawable value; the default values are null
 * and 0 until the setters are called.
 */
package com.calriza.fastvpn.response;

public class ImageItem {

    private String image_Title;
    private int image_drawable;

    public String getImage_Title() {
        return image_Title;
    }
    public int getImage_drawable() {
        return image_drawable;
    }
    public void setImage_Title(String image_Title) {
        this.image_Title = image_Title;
    }
    public void setImage_drawable(int image_drawable) {
        this.image_drawable = image_drawable;
    }
}
