/*
 * Base FrameLayout for views that switch a child TextView between bold and normal type using the
 * integer codes declared here.
 */
package pl.allelin.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TextStyleFrameLayout extends FrameLayout {

	public static final int normal = 0x00;
	public static final int bold = 0x01;

	public TextStyleFrameLayout(Context context) {
		super(context);
	}
	
	public TextStyleFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextStyleFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Any code other than bold falls through to normal, so unknown values give plain text. A null
	 * typeface makes the TextView use its default font family in the requested style.
	 */
	protected void setTextStyle(int textStyle, TextView textView) {
		switch (textStyle) {
			case bold:
				textView.setTypeface(null, Typeface.BOLD);
				break;
			case normal:
			default:
				textView.setTypeface(null, Typeface.NORMAL);
				break;
		}
	}

}
