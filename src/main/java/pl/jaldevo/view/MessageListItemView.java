/*
 * Shows one message with its time and passes taps on its remove control to an optional listener.
 * The owner fills the row through setViewModel and reacts through OnRemovedListener.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.jaldevo.R;
import pl.jaldevo.messages.presenter.viewmodel.MessageViewModel;

public class MessageListItemView extends FrameLayout {
    private OnRemovedListener listener;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.time)
    TextView time;

    public MessageListItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MessageListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The row layout is inflated without a parent and added as the only child. Fields are
        // bound to that inflated view in the constructor, so setViewModel can be called right
        // after construction.
        View v = inflate(getContext(), R.layout.view_messages_list_item, null);
        addView(v);
        ButterKnife.bind(this, v);
    }

    public void setViewModel(MessageViewModel messageViewModel) {
        message.setText(messageViewModel.message);
        time.setText(messageViewModel.date);
    }

    @OnClick(R.id.remove)
    public void onRemoveClicked(View view) {
        if (listener != null) {
            listener.onRemoved();
        }
    }

    public void setListener(OnRemovedListener listener) {
        this.listener = listener;
    }

    public interface OnRemovedListener {
        void onRemoved();
    }
}
