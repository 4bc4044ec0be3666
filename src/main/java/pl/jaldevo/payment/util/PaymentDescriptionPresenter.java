package pl.jaldevo.payment.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PaymentDescriptionPresenter {

  private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  public String createDescription(String eventTitle, int eventTime, int repertoireId) {
    // eventTime is in seconds and Date takes milliseconds; multiplying by 1000L widens to long
    // first, so large int values do not overflow. For example, 90 seconds becomes 90000 ms. The
    // output is the fixed prefix, eventTitle, the formatted time and repertoireId, joined by " / ".
    return "TicketShop.MOBILE.a.2.4.39/ "
            + eventTitle
            + " / "
            + simpleDateFormat.format(new Date(eventTime * 1000L))
            + " / "
            + repertoireId;
  }
}
