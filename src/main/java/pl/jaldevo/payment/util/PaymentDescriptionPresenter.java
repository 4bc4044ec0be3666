package pl.jaldevo.payment.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PaymentDescriptionPresenter {

  private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  public String createDescription(String appId, int serverTime, int orderId) {
    // serverTime is in seconds and Date takes milliseconds; multiplying by 1000L widens to long
    // first, so large int values do not overflow. For example, 90 seconds becomes 90000 ms. The
    // output is the fixed prefix, appId, the formatted time and orderId, joined by " / ".
    return "TicketShop.MOBILE.a.2.4.39/ "
            + appId
            + " / "
            + simpleDateFormat.format(new Date(serverTime * 1000L))
            + " / "
            + orderId;
  }
}
