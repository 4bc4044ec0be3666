/*
 * A full-width row showing two text labels from an inflated layout, filled either from XML
 * attributes or through the setters. The constructors that take attributes inflate the layout
 * first and only then read attributes, because initAttrs writes into the two TextViews that
 * initView looks up. createDefaultRow builds a row in code with a fixed height instead.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import pl.jaldevo.R;
import pl.allelin.view.TextStyleFrameLayout;

public class RowSectionView extends TextStyleFrameLayout {

    private TextView text1;
    private TextView text2;


    public RowSectionView(Context context) {
        super(context);
        // Without an AttributeSet, initAttrs is skipped and both labels stay empty until setText1
        // or setText2 is called.
        initView();
    }

    public RowSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs(attrs);
    }

    public RowSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(attrs);
    }

    public void initView() {
        // No parent is passed, so the inflated root's own layout attributes are not applied.
        View view = inflate(getContext(), R.layout.view_row_section, null);
        text1 = (TextView) view.findViewById(R.id.text1);
        text2 = (TextView) view.findViewById(R.id.text2);
        // Full width with content height by default; createDefaultRow replaces these params with a
        // fixed height.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RowSectionView);
        // Styleable index 1 fills the first label and index 2 the second; index 0 is an int style,
        // default 0, applied to the first label only. A missing string attribute gives null text.
        text1.setText(array.getString(1));
        text2.setText(array.getString(2));
        setTextStyle(array.getInt(0, 0), text1);
        array.recycle();
    }

    public void setText1(String text){
        text1.setText(text);
    }

    public void setText2(String text) {
        text2.setText(text);
    }

    public static RowSectionView createDefaultRow(Context context) {
        RowSectionView rowView = new RowSectionView(context);
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Converts 50 dp to pixels with the system density and truncates: density 2.0 gives 100
        // px, 1.5 gives 75, 2.625 gives 131.
        int height = (int) (50 * density);
        rowView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return rowView;
    }

    public void setText2Color(int color) {
        text2.setTextColor(color);
    }

    /**
     * Gets the text in the second text element.
     * @return the text in the second text element.
     */
    public String getText2() {
        return text2.getText().toString();
    }
}
