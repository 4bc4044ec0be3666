/*
 * Shows the stored messages in a RecyclerView with an empty placeholder, and deletes a row when
 * the adapter reports a removal. Loading and removing each take a fresh controller from the
 * messages component and register it with the base fragment before calling handle; results come
 * back through the two show methods. A successful removal triggers a full reload, so the rows are
 * redrawn from storage instead of being patched in the adapter.
 */
package pl.jaldevo.messages.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.messages.controller.GetMessagesController;
import pl.jaldevo.messages.controller.RemoveMessageController;
import pl.jaldevo.messages.di.MessagesComponent;
import pl.jaldevo.messages.flowcontroller.MessagesFlowController;
import pl.jaldevo.messages.presenter.viewmodel.MessagesViewModel;
import pl.jaldevo.messages.presenter.viewmodel.RemoveMessageViewModel;
import pl.jaldevo.messages.uc.request.RemoveMessageRequestModel;
import pl.jaldevo.messages.ui.adapter.MessagesAdapter;
import pl.allelin.clean.ui.CleanControllerFragment;

public class MessagesFragment extends CleanControllerFragment implements MessagesView, MessagesAdapter.OnMessageRemoved {
    @BindView(R.id.messages_list)
    RecyclerView list;
    @BindView(R.id.no_messages)
    View empty;

    private MessagesComponent messagesComponent;
    private MessagesAdapter messagesAdapter;
    private MessagesFlowController messagesFlowController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        // Binding must come first, since initView and both show methods use list and empty.
        ButterKnife.bind(this, view);
        // Injection and adapter setup come before loadMessages, which needs messagesComponent, and
        // before show, which draws into messagesAdapter.
        setupInjection();
        initView();
        loadMessages();
        return view;
    }

    private void setupInjection() {
        // The component is obtained from the application with this fragment passed in.
        messagesComponent = Bilety24Application.getInstance().getMessagesComponent(this);
    }

    private void initView() {
        messagesAdapter = new MessagesAdapter(this);
        list.setAdapter(messagesAdapter);
        messagesFlowController = new MessagesFlowController(getActivity());
    }

    private void loadMessages() {
        GetMessagesController messagesController = messagesComponent.getMessagesController();
        registerActiveController(messagesController);
        messagesController.handle();
    }

    @Override
    public void show(MessagesViewModel viewModel) {
        messagesAdapter.setItems(viewModel.messages);
        // The placeholder follows showEmpty, while the adapter still receives the rows even when
        // that list is empty.
        empty.setVisibility(viewModel.showEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMessageRemoved(int position) {
        removeMessage(position);
    }

    private void removeMessage(int position) {
        RemoveMessageController removeMessageController = messagesComponent.getRemoveMessageController();
        registerActiveController(removeMessageController);
        // The adapter's index is used directly as the repository index, which works because the
        // presenter keeps rows in stored order.
        removeMessageController.handle(new RemoveMessageRequestModel(position));
    }

    @Override
    public void show(RemoveMessageViewModel viewModel) {
        // Reloads only when something was removed; a false result leaves the current rows shown.
        if (viewModel.refresh) {
            loadMessages();
        }
    }

    public MessagesFlowController getFlowController() {
        return messagesFlowController;
    }

}
