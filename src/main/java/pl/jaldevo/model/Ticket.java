/*
 * Describes one purchased ticket with its event, venue and seat data; tickets are equal when their
 * QR codes match and are ordered by time. Museum tickets carry a date range parsed from strings,
 * order by museumDateTo and display both ends, while other tickets use repertoireDateTime. Place
 * descriptions start as an empty collection and grow through addPlaceDescription.
 */
package pl.jaldevo.model;

import java.io.Serializable;

import pl.jaldevo.utils.DateUtil;

public class Ticket extends SerializableElementWithDistance implements Serializable, EventParameters {
	private static final long serialVersionUID = 1L;
	public final int transactionId;
	public final int repertoireId;
	public final int sellerId;
	public final int repertoireDateTime;
	public final String title;
	public final String sellerName;
	public final String address;
	public final int isMuseum;
	public int museumDateFrom;
	public int museumDateTo;
	public String googleMaps;
	public final String additionalDescription;
	public final String eventUrl;
	public final String roomName;
	public final String roomAddress;
	public final String roomPostCode;
	public final String roomCity;
	public final String sectionName;
	private PlaceDescriptions placesDescriptions;
	public final int salesChannel;
	public final int titleTypeId;
	public final String qrCode;
    public int numberTicket;
	public final String optionPricing;

	public PlaceDescriptions getPlacesDescriptions() {
		return placesDescriptions;
	}

	public void setPlacesDescriptions(PlaceDescriptions placesDescriptions) {
		this.placesDescriptions = placesDescriptions;
	}

	@Override
	public Float getDistance() {
		return mDistance;
	}

	@Override
	public void setDistance(Float distance) {

		// Null clears the distance; otherwise the float value is stored.
		if (distance == null)
			mDistance = null;
		else
			mDistance = distance.floatValue();
	}

	public Float mDistance;

	public Ticket(int transactionId, int repertoireId, int sellerId,
			int repertoireDateTime, String title, String sellerName,
			String address, String googleMaps, String additionalDescription,
			String eventUrl, String roomName, String roomAddress,
			String roomPostCode, String roomCity, String sectionName,
			int titleTypeId, int salesChannel, String qrCode, int numberTicket, int isMuseum,
            String museumDateFrom, String museumDateTo, String optionPricing) {
		super();
		this.transactionId = transactionId;
		this.repertoireId = repertoireId;
		this.sellerId = sellerId;
		this.repertoireDateTime = repertoireDateTime;
		this.title = title;
		this.sellerName = sellerName;
		this.address = address;
		this.isMuseum=isMuseum;
		// Null or non-numeric date strings fall back to 0 instead of failing construction.
		try {
            this.museumDateFrom = Integer.parseInt(museumDateFrom);
        }
        catch(Exception e){
            this.museumDateFrom = 0;
        }

        try
        {
            this.museumDateTo = Integer.parseInt(museumDateTo);
        }
        catch(Exception e){
            this.museumDateTo = 0;
        }

		// The literal text "null" is stored as a real null, so a missing map link reads as null
		// either way.
		if(googleMaps!=null && googleMaps.equals("null")) this.googleMaps = null; 
		else{
		this.googleMaps = googleMaps;}
		this.additionalDescription = additionalDescription;
		this.eventUrl = eventUrl;
		this.roomName = roomName;
		this.roomAddress = roomAddress;
		this.roomPostCode = roomPostCode;
		this.roomCity = roomCity;
		this.sectionName = sectionName;
		this.placesDescriptions = new PlaceDescriptions();
		this.salesChannel = salesChannel;
		this.titleTypeId = titleTypeId;
		this.qrCode = qrCode;
        this.numberTicket = numberTicket;
		this.optionPricing = optionPricing;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((qrCode == null) ? 0 : qrCode.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Ticket other = (Ticket) obj;
		if (qrCode == null) {
			if (other.qrCode != null) {
				return false;
			}
		} else if (!qrCode.equals(other.qrCode)) {
			return false;
		}
		return true;
	}

	@Override
	public int compareTo(SerializableElementWithDistance arg0) {
		if (arg0 instanceof Ticket) {
			Ticket otherTicket = (Ticket) arg0;
			int thisTimestamp = this.isMuseum() ? this.museumDateTo : this.repertoireDateTime;
			int otherTimestamp = otherTicket.isMuseum() ? otherTicket.museumDateTo : otherTicket.repertoireDateTime;

			if (thisTimestamp > otherTimestamp)
				return 1;

			if (thisTimestamp < otherTimestamp)
				return -1;
		}
		return 0;
	}

	public boolean isMuseum() {
		// Only the value 1 marks a museum ticket.
		return isMuseum == 1;
	}

	public String getDateTimeString() {
		// Museum tickets format museumDateFrom and museumDateTo through
		// getOnlyDateStringFromSeconds, joined by " - "; other tickets format repertoireDateTime
		// alone.
		if (isMuseum()) {
			return DateUtil.getOnlyDateStringFromSeconds(museumDateFrom) + " - " + DateUtil.getOnlyDateStringFromSeconds(museumDateTo);
		} else {
			return DateUtil.getDateStringFromSeconds(repertoireDateTime);
		}
	}

	@Override
	public String getRoomName() {
		return roomName;
	}

	@Override
	public int getEventTypeId() {
		return titleTypeId;
	}

	public void addPlaceDescription(PlaceDescription place) {
		this.placesDescriptions.addPlace(place);
	}

	public String getGoogleMaps() {
		return googleMaps;
	}
}
