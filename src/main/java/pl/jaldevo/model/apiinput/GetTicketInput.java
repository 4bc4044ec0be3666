/*
 * Builds a ticket request whose arrSearch object holds only those of the repertoire, seller and
 * session ids that are set. User mobile id, card code and account number are always sent, with 0
 * as their fallback. getChecksum hashes how many search fields are set plus the three always-sent
 * values, not the search values themselves. createInputAfterBuy fills the search fields and the
 * logged-in user id.
 */
package pl.jaldevo.model.apiinput;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.LoginManager;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class GetTicketInput implements SerializableToJson {
	
	/**
	 * The only type value; getType and getTypeByUser both return it.
	 */
	public static final int TYPE_BY_USER = 0;
	
	private Integer repertoireId;
	private Integer sellerId;
	/**
	 * Has no getter and reaches the JSON only through arrSearch.
	 */
	private String sessionId;
	private Integer userMobileId;
	private String cardCode;
	private String accountNumber10;
	
	public Integer getRepertoireId() {
		return repertoireId;
	}

	public Integer getSellerId() {
		return sellerId;
	}

	public Integer getUserMobileId() {
		return userMobileId;
	}

	public String getCardCode() {
		return cardCode;
	}

	public String getAccountNumber10() {
		return accountNumber10;
	}

	public void setRepertoireId(Integer repertoireId) {
		this.repertoireId = repertoireId;
	}

	public void setSellerId(Integer sellerId) {
		this.sellerId = sellerId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setUserMobileId(Integer userMobileId) {
		this.userMobileId = userMobileId;
	}

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}

	public void setAccountNumber10(String accountNumber10) {
		this.accountNumber10 = accountNumber10;
	}
	
	public int getType() {
		return TYPE_BY_USER;
	}

	public String getChecksum() {
        StringBuilder sb = new StringBuilder();
        sb.append(Bilety24Application.getMobileId());
        // Counts how many of the three search fields are non-null; only this count enters the
        // hash.
        int numberOfFields = 0;
        if (this.repertoireId != null) {
        	numberOfFields++;
        }
        if (this.sellerId != null) {
        	numberOfFields++;
        }
        if (this.sessionId != null) {
        	numberOfFields++;
        }
        sb.append(numberOfFields);
        // A null user id, card code or account number each appends "0". For example, mobile id "M"
        // with repertoire and seller set, no session, user 7, and no card or account gives
        // "M2700".
        if (this.userMobileId != null) {
        	sb.append(this.userMobileId);
        } else {
        	sb.append(0);
        }
        if (this.cardCode != null) {
        	sb.append(this.cardCode);
        } else {
        	sb.append(0);
        }
        if (this.accountNumber10 != null) {
        	sb.append(this.accountNumber10);
        } else {
        	sb.append(0);
        }
        String result = WebServiceClient.getMD5Hash(new String(sb));
        return result;
    }
  
	@SuppressWarnings("unchecked")
	@Override
	public String toJson() {
		LinkedHashMap jsonObject = new LinkedHashMap();
		jsonObject.put("mobile_id", Bilety24Application.getMobileId());
		jsonObject.put("checksum", WebServiceClient.getChecksumFromInput(
				getChecksum()));
		// Keys are added only for fields that are set, so an input with none of them sends an
		// empty object.
		LinkedHashMap subJsonObject = new LinkedHashMap();
		if (this.repertoireId != null) {
			subJsonObject.put("repertoire_id", this.repertoireId);
		}
		if (this.sellerId != null) {
			subJsonObject.put("seller_id", this.sellerId);
		}
		if (this.sessionId != null) {
			subJsonObject.put("session_id", this.sessionId);
		}
		jsonObject.put("arrSearch", subJsonObject);
		if(this.userMobileId != null) {
			jsonObject.put("user_mobile_id", this.userMobileId);
		} else {
			jsonObject.put("user_mobile_id", 0);
		}
		if(this.cardCode != null) {
			jsonObject.put("cardCode", this.cardCode);
		} else {
			// Card code and account number fall back to the string "0", while user_mobile_id falls
			// back to the number 0.
			jsonObject.put("cardCode", "0");
		}
		if(this.accountNumber10 != null) {
			jsonObject.put("accountNumber10", this.accountNumber10);
		} else {
			jsonObject.put("accountNumber10", "0");
		}
		String retValue = JSONValue.toJSONString(jsonObject);
		return retValue;
	}
	
	static public GetTicketInput createInputAfterBuy(int sellerId, int repertoireId, String sessionId) {
		GetTicketInput retValue = new GetTicketInput();
		// Reads the user id from LoginManager when the input is created, so later login changes do
		// not reach this object.
		retValue.setUserMobileId(LoginManager.getUserId());
		retValue.setSellerId(sellerId);
		retValue.setRepertoireId(repertoireId);
		retValue.setSessionId(sessionId);
		return retValue;
	}
	
	static public int getTypeByUser() {
		return TYPE_BY_USER;
	}


}
