/*
 * Parses the ticket-lookup reply by reading the array at result.result. Entries that share a QR
 * code are merged into one Ticket. The first entry for a code builds the Ticket from all its
 * fields. Later entries only add their place description and raise the ticket count. Any exception
 * while parsing makes the method return null instead of a list.
 */
package pl.jaldevo.networking.cart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.jaldevo.model.PlaceDescription;
import pl.jaldevo.model.Ticket;
import pl.jaldevo.networking.NetworkResultParser;

public class TicketParser extends NetworkResultParser<List<Ticket>> {

	@Override
	public List<Ticket> crateFromJsonString(String jsonString) {
		try {
			JSONObject resultObject = new JSONObject(jsonString);
			JSONObject result = resultObject.getJSONObject("result");

			JSONArray resultArray = result.getJSONArray("result");
			int resultSize = resultArray.length();

			// Keyed by QR code, and since this is a HashMap, the returned list has no defined
			// order.
			Map<String, Ticket> ticketMap = new HashMap<String, Ticket>();

			for (int i = 0; i < resultSize; i++) {
				JSONObject ticket = resultArray.getJSONObject(i);
				Ticket t;

				String qrCode = ticket.getString("qr_code");
				PlaceDescription desc = new PlaceDescription(ticket.getString("place_description"),
						ticket.getString("section_name"), ticket.getInt("number_ticket"),
						ticket.getString("option_pricing"));

				if (!ticketMap.containsKey(qrCode)) {
					t = new Ticket(ticket.optInt("transaction_id", 0), ticket.getInt("repertoire_id"),
							ticket.getInt("seller_id"), ticket.getInt("repertoire_date_time"),
							ticket.getString("title"), ticket.getString("seller_name"), ticket.getString("address"),
							ticket.getString("google_maps"), ticket.getString("additional_description"),
							ticket.getString("event_url"), ticket.getString("room_name"),
							ticket.getString("room_address"), ticket.getString("room_post_code"),
							ticket.getString("room_city"), ticket.getString("section_name"),
							ticket.getInt("title_type_id"), ticket.getInt("sales_channel"), qrCode,
							ticket.getInt("number_ticket"), ticket.getInt("is_muzeum"),
							ticket.getString("muzeum_date_from"), ticket.getString("muzeum_date_to"),
							ticket.getString("option_pricing"));
					t.addPlaceDescription(desc);
					ticketMap.put(qrCode, t);
				} else {
					t = ticketMap.get(qrCode);

					// An entry with a non-empty place description adds 1 to the count. An empty
					// one adds its own number_ticket, so a ticket at 2 followed by an empty entry
					// with number_ticket 3 reaches 5.
					if (!desc.isEmpty()) {
						t.numberTicket++;
					} else {
						t.numberTicket += ticket.getInt("number_ticket");
					}
					t.addPlaceDescription(desc);
				}
			}

			return new ArrayList<Ticket>(ticketMap.values());
		} catch (Exception e) {
		}
		return null;
	}

}
