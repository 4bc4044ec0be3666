/*
 * Shows one image URL twice through Picasso: a sharp poster sized for the screen, and behind it a
 * smaller, blurred and tinted copy as background. The target size comes from ImageSizeOptimizer
 * once, at construction. An optional XML max height caps measuring. An optional XML flag stretches
 * the background's bottom to the poster's bottom.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jp.wasabeef.picasso.transformations.BlurTransformation;
import jp.wasabeef.picasso.transformations.ColorFilterTransformation;

import pl.jaldevo.R;
import pl.jaldevo.view.utils.ImageSizeOptimizer;

public class ImageBlurBackgroundView extends FrameLayout {

  /**
   * ARGB colour that ColorFilterTransformation lays over the blurred background.
   */
  public static final int BLUR_FILTER_COLOR = 0x88E3E3E3;
  /**
   * Radius passed to BlurTransformation.
   */
  public static final int BLUR_RADIUS = 7;
  public static final int MAX_HEIGHT = 220;

  @BindView(R.id.poster_image)
  ImageView image;

  @BindView(R.id.background)
  ImageView background;
  /**
   * Height cap in pixels taken from the attribute. A value of 0 turns the cap off; that is what
   * the context-only constructor and an unset attribute leave.
   */
  private int maxHeight;
  private Point optimalImageSize;


  public ImageBlurBackgroundView(@NonNull Context context) {
    super(context);
    initView();
  }

  public ImageBlurBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
    initAttrs(attrs);
  }

  public ImageBlurBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
    initAttrs(attrs);
  }

  private void initView() {
    View view = inflate(getContext(), R.layout.view_image_blured_background, null);
    ButterKnife.bind(this, view);
    addView(view);
    // Computed once here; later calls to setImageUrl reuse this size.
    optimalImageSize = ImageSizeOptimizer.getOptimalImageSize(getContext());


  }

  private void initAttrs(AttributeSet attrs) {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageBlurBackgroundView);

    // getDimension converts the dimension to pixels, and the int cast drops the fraction.
    maxHeight = (int) typedArray.getDimension(0, 0);

    boolean matchParent = typedArray.getBoolean(1, false);
    if (matchParent) {
      // The cast requires background to sit in a RelativeLayout in the inflated layout.
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) background.getLayoutParams();
      params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.poster_image);
      params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
      background.setLayoutParams(params);
    }

    typedArray.recycle();
  }

  public void setImageUrl(String imageUrl) {
    // onlyScaleDown with centerInside fits the image inside the optimal box without enlarging
    // smaller images.
    RequestCreator creator = Picasso.get().load(imageUrl)
        .placeholder(R.drawable.event_image_placeholder)
        .resize(optimalImageSize.x, optimalImageSize.y)
        .onlyScaleDown()
        .centerInside();

    creator.into(image);

    // The same creator is reused, so the background request keeps the placeholder, onlyScaleDown
    // and centerInside and only replaces the size. For a 1080 x 720 box, the background loads at
    // 540 x 360 before blurring.
    creator
        .resize(optimalImageSize.x/2, optimalImageSize.y/2)
        .transform(new BlurTransformation(background.getContext(), BLUR_RADIUS))
        .transform(new ColorFilterTransformation(BLUR_FILTER_COLOR))
        .into(background);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Example with maxHeight 600: UNSPECIFIED becomes AT_MOST 600, AT_MOST 800 becomes AT_MOST
    // 600, and EXACTLY 400 stays EXACTLY 400.
    if (maxHeight > 0) {
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);

      switch (heightMode) {
        case MeasureSpec.UNSPECIFIED:
          heightSize = maxHeight;
          heightMode = MeasureSpec.AT_MOST;
          break;
        case MeasureSpec.AT_MOST:
          heightSize = Math.min(heightSize, maxHeight);
          break;
        case MeasureSpec.EXACTLY:
          heightSize = Math.min(heightSize, maxHeight);
          heightMode = MeasureSpec.EXACTLY;
          break;
      }

      heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }


}
