/*
 * Builds the configuration and the parameters for starting a payment and hands both to the
 * presenter in one response model. The config choice, the method id and the channel all come from
 * the static PaymentMethod.selected, so it must be set before execute. The amount, email, session
 * id and status URL are read from the cart, user and session repositories, and the description
 * comes from the selected event.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.cart.entity.PaymentConfig;
import pl.jaldevo.cart.entity.PaymentMethod;
import pl.jaldevo.cart.entity.PaymentParams;
import pl.jaldevo.cart.presenter.PreparePaymentParamsPresenter;
import pl.jaldevo.cart.presenter.response.PreparePaymentParamsResponseModel;
import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.repository.PaymentConfigRepository;
import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.events.entity.EventEntity;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.payment.util.PaymentDescriptionPresenter;

public class PreparePaymentParamsUseCaseImpl implements PreparePaymentParamsUseCase {
    private PaymentConfigRepository configRepository;
    private CartRepository cartRepository;
    private PersistentUserRepository userRepository;
    private SelectedEventRepository selectedEventRepository;
    private SessionIdRepository sessionIdRepository;
    private PaymentDescriptionPresenter paymentDescriptionFactory;

    public PreparePaymentParamsUseCaseImpl(PaymentConfigRepository configRepository,
                                           CartRepository cartRepository,
                                           PersistentUserRepository userRepository,
                                           SelectedEventRepository selectedEventRepository,
                                           SessionIdRepository sessionIdRepository,
                                           PaymentDescriptionPresenter paymentDescriptionFactory) {
        this.configRepository = configRepository;
        this.cartRepository = cartRepository;
        this.userRepository = userRepository;
        this.selectedEventRepository = selectedEventRepository;
        this.sessionIdRepository = sessionIdRepository;
        this.paymentDescriptionFactory = paymentDescriptionFactory;
    }

    @Override
    public void execute(PreparePaymentParamsPresenter presenter) {
        PaymentConfig config = getPaymentConfig();
        PaymentParams params = createPaymentParams();
        PreparePaymentParamsResponseModel responseModel = new PreparePaymentParamsResponseModel(config, params);
        presenter.present(responseModel);
    }

    private PaymentConfig getPaymentConfig() {
        PaymentConfig paymentConfig;
        // Card payments always use the first config; other methods switch to the second one only
        // when getCommisionToBuyer returns true.
        if(PaymentMethod.selected == PaymentMethod.CARD) {
            paymentConfig = configRepository.getPaymentConfig();
        } else {
            if(sessionIdRepository.getCommisionToBuyer()) {
                paymentConfig = configRepository.getPaymentConfig2();
            } else {
                paymentConfig = configRepository.getPaymentConfig();
            }
        }
        return paymentConfig;
    }

    private PaymentParams createPaymentParams() {
        PaymentMethod method = PaymentMethod.selected;
        PaymentParams.Builder builder = new PaymentParams.Builder();
        // The method is set only for a non-null methodId and is otherwise left unset on the
        // builder, while the channel is set in every case.
        if(method.methodId != null) {
            builder.method(method.methodId);
        }
        // The amount is the cart total in grosz, the minor unit of the PLN currency set next.
        return builder.amount(cartRepository.getAmountInGrosz())
                .currency("PLN")
                .clientEmail(userRepository.getLoggedUserEmail())
                .clientAddress("")
                .clientName("")
                .clientCountry("pl")
                .clientAddress("")
                .channel(method.channel)
                .description(createDescription())
                .sessionId(sessionIdRepository.getSessionId())
                .urlStatus(sessionIdRepository.getUrlStatus())
                .create();
    }

    private String createDescription() {
        EventEntity eventEntity = selectedEventRepository.getSelectedEvent();
        if(eventEntity != null) {
            // A positive repertoire time wins and otherwise the museum start date is used; for
            // example, repertoireDateTime 0 gives museumDateFrom.
            int timestamp = eventEntity.repertoireDateTime > 0 ? eventEntity.repertoireDateTime :
                    eventEntity.museumDateFrom;
            return paymentDescriptionFactory.createDescription(eventEntity.title,
                    timestamp, eventEntity.repertoireId);
        }
        // With no selected event the builder receives a null description.
        return null;
    }
}
