// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves: the chart's caption.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";
    private int textColor = 0xFF000000;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
