/*
 * Custom event card that inflates one layout, restyles it into one of three State layouts, and
 * fills it from one of four view-model types. The EventCardViewModel setter keeps the state read
 * from XML at construction. The ticket, event and favourite setters each force their own state
 * before writing text. updateViewState only adds changes: it hides the image, recolours text and
 * reveals the room and address lines, so nothing brings the image layout back once another state
 * is applied. Clicks on the remove button reach ItemRemoveListener through the generated binding.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.jaldevo.R;
import pl.jaldevo.favorites.presenter.viewmodel.FavoriteEventViewModel;
import pl.jaldevo.tickets.presenter.viewmodel.EventViewModel;
import pl.jaldevo.tickets.presenter.viewmodel.TicketEventCardViewModel;
import pl.jaldevo.viewmodel.EventCardViewModel;
import pl.allelin.tools.PixelUtil;

public class EventItemView extends FrameLayout {

  @BindView(R.id.image)
  ImageBlurBackgroundView image;

  @BindView(R.id.remove)
  ImageView remove;

  private ImageView typeImage;

  private View rectangle;
  private TextView title;
  private TextView info;
  private TextView room;
  private TextView room2;
  private TextView address;
  private EventCardViewModel viewModel;
  /**
   * Stays WithImage for the context-only constructor, which never reads attributes.
   */
  private State viewState = State.WithImage;
  private ItemRemoveListener removeListener;

  public EventItemView(@NonNull Context context) {
    super(context);
    initView();

    updateViewState();
  }

  public EventItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
    initAttrs(attrs);
    updateViewState();
  }

  public EventItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
    initAttrs(attrs);
    updateViewState();
  }

  /**
   * The layout is inflated without a parent and then added, so its root becomes a child of this
   * FrameLayout. ButterKnife binds image and remove from that root, and the other children are
   * looked up by id.
   */
  public void initView() {
    View view = inflate(getContext(), R.layout.view_event_item, null);
    ButterKnife.bind(this, view);
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    rectangle = view.findViewById(R.id.rectangle);
    typeImage = view.findViewById(R.id.event_type_icon);
    title = view.findViewById(R.id.title);
    info = view.findViewById(R.id.info);
    room = view.findViewById(R.id.room);
    room2 = view.findViewById(R.id.room2);
    address = view.findViewById(R.id.address);
    addView(view);

  }

  private void initAttrs(AttributeSet attrs) {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EventItemView);

    // Attribute index 0 holds the state: 1 gives ShortWithoutImage, 2 gives FullWithoutImage, and
    // any other value gives WithImage, including an unset attribute, which defaults to 0.
    switch (typedArray.getInt(0, 0)) {
      case 1:
        viewState = State.ShortWithoutImage;
        break;
      case 2:
        viewState = State.FullWithoutImage;
        break;
      default:
        viewState = State.WithImage;
        break;
    }

    typedArray.recycle();
  }

  private void updateViewState() {
    // WithImage has no case, so it leaves the inflated layout as it is rather than undoing an
    // earlier state.
    switch (viewState) {
      case ShortWithoutImage:
        applyShortWithoutImageState();
        break;
      case FullWithoutImage:
        applyFullWithoutImageState();
        break;
    }
  }

  private void applyShortWithoutImageState() {
    image.setVisibility(GONE);
    rectangle.setBackgroundResource(R.color.transparent);
    title.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorPrimaryDark));
    info.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorPrimaryDark));
  }

  private void applyFullWithoutImageState() {
    // The full layout builds on the short one, then reveals room, room2 and address and lets title
    // and info wrap onto several lines.
    applyShortWithoutImageState();
    room.setVisibility(VISIBLE);
    room2.setVisibility(VISIBLE);
    address.setVisibility(VISIBLE);
    title.setSingleLine(false);
    info.setSingleLine(false);
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) address.getLayoutParams();
    float density = getContext().getResources().getDisplayMetrics().density;
    // Sets a right margin of 130 dp in pixels and keeps the other margins; at density 2.0 that is
    // 260 px.
    params.setMargins(params.leftMargin, params.topMargin, (int) (130 * density), params.bottomMargin);
  }


  /**
   * A null model is stored but leaves the displayed data as it was. The view state is not changed
   * here, so the layout from the XML attribute stays.
   */
  public void setViewModel(EventCardViewModel viewModel) {
    this.viewModel = viewModel;
    if (viewModel != null) {
      updateViewData();
    }
  }

  private void updateViewData() {
    loadEventTypeImage(viewModel.getEventTypeDrawableRes());
    image.setImageUrl(viewModel.getImageUrl());
    title.setText(viewModel.getTitle());
    info.setText(viewModel.getDateString());
    room.setText(viewModel.getRoomName());
    address.setText(viewModel.getAddress());
  }

  private void loadEventTypeImage(int drawableRes) {
    typeImage.setImageResource(drawableRes);
  }

  /**
   * Forces the full layout. The seller name goes into the first room line and the room name into
   * room2.
   */
  public void setViewModel(TicketEventCardViewModel viewModel) {
    viewState = EventItemView.State.FullWithoutImage;
    updateViewState();

    title.setText(viewModel.title);
    info.setText(viewModel.date);
    room.setText(viewModel.sellerName);
    room2.setText(viewModel.roomName);
    address.setText(viewModel.address);
    loadEventTypeImage(viewModel.eventTypeDrawableRes);
  }

  public void setViewModel(EventViewModel viewModel) {
    // Forces the short layout, which fills only the title, info and type icon.
    viewState = EventItemView.State.ShortWithoutImage;
    updateViewState();

    title.setText(viewModel.title);
    info.setText(viewModel.info);
    loadEventTypeImage(viewModel.eventTypeDrawableRes);
  }

  public void setViewModel(FavoriteEventViewModel viewModel) {
    // The cast picks the EventViewModel overload, so the short layout and the base fields are
    // applied first.
    setViewModel((EventViewModel) viewModel);
    // INVISIBLE rather than GONE keeps the button's space in the layout.
    remove.setVisibility(viewModel.removable ? View.VISIBLE : View.INVISIBLE);

    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) title.getLayoutParams();
    // A removable item gets a 24 dp right margin on the title, and a non-removable one gets 0.
    // setMargins also sets the left, top and bottom margins to 0.
    params.setMargins(0, 0, (int) PixelUtil.convertDpToPixel(viewModel.removable ? 24 : 0, getContext()), 0);
  }

  public void setRemoveListener(ItemRemoveListener removeListener) {
    this.removeListener = removeListener;
  }

  @OnClick(R.id.remove)
  public void remove(View view) {
    // Without a listener the click does nothing.
    if (removeListener != null) {
      removeListener.onRemove();
    }
  }

  @NonNull
  @Override
  public String getTransitionName() {
    // Every card reports the same transition name, read from resources.
    return getContext().getString(R.string.transition_name_event_card);
  }

  public enum State {
    WithImage,
    ShortWithoutImage,
    FullWithoutImage
  }

  /**
   * onRemove takes no arguments, so the listener set on a given card is what identifies the item.
   */
  public interface ItemRemoveListener {
    void onRemove();
  }
}
