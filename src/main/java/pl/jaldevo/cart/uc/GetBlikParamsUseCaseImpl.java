/*
 * Assembles blik payment parameters from stored session data, the selected event and prepared
 * payment params, then passes them to the presenter. The response model wraps the params object
 * before it is filled, so every later assignment shows up in what is presented. Payment config and
 * params come from running PreparePaymentParamsUseCase against its presenter and reading that
 * presenter's view model straight after.
 */
package pl.jaldevo.cart.uc;

import java.util.List;

import pl.jaldevo.blik.entity.BlikPaymentParams;
import pl.jaldevo.cart.presenter.GetBlikParamsPresenter;
import pl.jaldevo.cart.presenter.PreparePaymentParamsPresenter;
import pl.jaldevo.cart.presenter.response.BlikParamsResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.PreparePaymentParamsViewModel;
import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.repository.SelectedEventRepository;

public class GetBlikParamsUseCaseImpl implements GetBlikParamsUseCase {
	private SelectedEventRepository selectedEventRepository;
	private SessionIdRepository sessionIdRepository;
	private PreparePaymentParamsUseCase preparePaymentParamsUseCase;
	private PreparePaymentParamsPresenter preparePaymentParamsPresenter;

	public GetBlikParamsUseCaseImpl(SelectedEventRepository selectedEventRepository, SessionIdRepository sessionIdRepository,
									PreparePaymentParamsUseCase preparePaymentParamsUseCase, PreparePaymentParamsPresenter preparePaymentParamsPresenter) {
		this.selectedEventRepository = selectedEventRepository;
		this.sessionIdRepository = sessionIdRepository;
		this.preparePaymentParamsUseCase = preparePaymentParamsUseCase;
		this.preparePaymentParamsPresenter = preparePaymentParamsPresenter;
	}

	@Override
	public void execute(GetBlikParamsPresenter presenter) {
		BlikPaymentParams params = new BlikPaymentParams();
		BlikParamsResponseModel responseModel = new BlikParamsResponseModel(params);

		List<String> blikAliases = sessionIdRepository.getBlikAliases();
		// Only the first stored alias is used; an empty list gives a null alias.
		params.blikAlias = blikAliases.size() > 0 ? blikAliases.get(0) : null;
		EventEntity selectedEvent = selectedEventRepository.getSelectedEvent();
		params.repId = selectedEvent.repertoireId;
		params.sellerId = selectedEvent.sellerId;
		// A positive repertoire date-time wins; zero or less falls back to museumDateFrom, so a
		// value of 0 picks the museum start date.
		params.repDate = selectedEvent.repertoireDateTime > 0L ? selectedEvent.repertoireDateTime : selectedEvent.museumDateFrom;
		params.repTitle = selectedEvent.title;

		preparePaymentParamsUseCase.execute(preparePaymentParamsPresenter);
		// Read right after execute, so this depends on that use case presenting synchronously.
		PreparePaymentParamsViewModel viewModel = preparePaymentParamsPresenter.getViewModel();
		params.paymentConfig = viewModel.config;
		params.paymentParams = viewModel.params;

		presenter.present(responseModel);
	}
}
