/*
 * Holds optional search filters and paging, and serializes them as a request whose arrSearch
 * object contains only the filters that are set. Every field starts null, and each int-taking
 * setter boxes its value, so these methods cannot clear such a field back to null. getChecksum
 * hashes the mobile id, the number of filters present and the paging values. toJson builds the
 * filter map, strips null entries, then wraps it with mobile id, checksum and paging.
 */
package pl.jaldevo.model.apiinput;

import com.jalvito.util.ValidationUtil;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class SearchInput implements SerializableToJson, Serializable {
	
	/**
	 * Explicit id for Java serialization, so the id computed by default is not used.
	 */
	private static final long serialVersionUID = 1;

	private Integer mRepertoireId = null;
	
	/**
	 * Set only through setRepertoireTypesArray, which stores the given array reference. It counts
	 * as one field in the checksum however many elements it has.
	 */
	private Integer[] mTitleTypeId = null;
	private Integer mTitleId = null;
	private Integer mSellerId = null;
	private String mSellerName = null;
	private String mTitle = null;
	private String mRoomName = null;
	private String mRoomAdress = null;
	private String mRoomCity = null;
	private String mAdress = null;
	private Integer mRepertoireDateTimeFrom = null;
	private Integer mRepertoireDateTimeTo = null;
	private Boolean mTitlePromoted = null;
	
	private Integer mPage = null;
	private Integer mCountPerPage = null;

	public Boolean getTitlePromoted() {
		return mTitlePromoted;
	}
	public void setTitlePromoted(Boolean mTitlePromoted) {
		this.mTitlePromoted = mTitlePromoted;
	}
	public Integer getRepertoireId() {
		return mRepertoireId;
	}
	public void setRepertoireId(int mRepertoireId) {
		this.mRepertoireId = mRepertoireId;
	}
	public Integer getSellerId() {
		return mSellerId;
	}
	public void setSellerId(int mSellerId) {
		this.mSellerId = mSellerId;
	}
	public String getSellerName() {
		return mSellerName;
	}
	public void setSellerName(String mSellerName) {
		this.mSellerName = mSellerName;
	}
	public String getTitle() {
		return mTitle;
	}
	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}
	public Integer getTitleId() {
		return mTitleId;
	}
	public void setTitleId(int mTitleId) {
		this.mTitleId = mTitleId;
	}
	public String getRoomName() {
		return mRoomName;
	}
	public void setRoomName(String mRoomName) {
		this.mRoomName = mRoomName;
	}
	public String getRoomAdress() {
		return mRoomAdress;
	}
	public void setRoomAdress(String mRoomAdress) {
		this.mRoomAdress = mRoomAdress;
	}
	public String getRoomCity() {
		return mRoomCity;
	}
	public void setRoomCity(String mRoomCity) {
		this.mRoomCity = mRoomCity;
	}
	public String getAdress() {
		return mAdress;
	}
	public void setAdress(String mAdress) {
		this.mAdress = mAdress;
	}
	public Integer getRepertoireDateTimeFrom() {
		return mRepertoireDateTimeFrom;
	}
	public void setRepertoireDateTimeFrom(int mRepertoireDateTimeFrom) {
		this.mRepertoireDateTimeFrom = mRepertoireDateTimeFrom;
	}
	public Integer getRepertoireDateTimeTo() {
		return mRepertoireDateTimeTo;
	}
	public void setRepertoireDateTimeTo(int mRepertoireDateTimeTo) {
		this.mRepertoireDateTimeTo = mRepertoireDateTimeTo;
	}
	public Integer getPage() {
		return mPage;
	}
	public void setPage(int mPage) {
		this.mPage = mPage;
	}
	public Integer getCountPerPage() {
		return mCountPerPage;
	}
	public void setCountPerPage(int mCountPerPage) {
		this.mCountPerPage = mCountPerPage;
	}

	public String getChecksum() {
        StringBuilder sb = new StringBuilder();
        sb.append(Bilety24Application.getMobileId());
        // Seller name is counted by a plain null check, while title, room name, room address, room
        // city and address are counted by the result of ValidationUtil.getStringIfNotNull.
        int numberOfFields = 0;
        if (this.mRepertoireId != null) {
        	numberOfFields++;
        }
        if (this.mTitleId != null) {
        	numberOfFields++;
        }
        if (this.mSellerId != null) {
        	numberOfFields++;
        }
        if (this.mSellerName != null) {
        	numberOfFields++;
        }
        if (ValidationUtil.getStringIfNotNull(this.mTitle) != null) {
        	numberOfFields++;
        }
        if (this.mTitleTypeId != null) {
        	numberOfFields++;
        }
        if (ValidationUtil.getStringIfNotNull(this.mRoomName) != null) {
        	numberOfFields++;
        }
        if (ValidationUtil.getStringIfNotNull(this.mRoomAdress) != null) {
        	numberOfFields++;
        }
        if (ValidationUtil.getStringIfNotNull(this.mRoomCity) != null) {
        	numberOfFields++;
        }
        if (ValidationUtil.getStringIfNotNull(this.mAdress) != null) {
        	numberOfFields++;
        }
        if (this.mRepertoireDateTimeFrom != null) {
        	numberOfFields++;
        }
        if (this.mRepertoireDateTimeTo != null) {
        	numberOfFields++;
        }
        if (this.mTitlePromoted != null) {
        	numberOfFields++;
        }
        // Only the count enters the hash, followed by page and count per page when they are set.
        // For example, mobile id "M" with repertoire id 5, seller id 3, page 1 and 20 per page
        // hashes "M2120". Unset paging appends nothing.
        sb.append(numberOfFields);
        if (this.mPage != null) {
        	sb.append(this.mPage);
        }
        if (this.mCountPerPage != null) {
        	sb.append(this.mCountPerPage);
        }
        String result = WebServiceClient.getMD5Hash(new String(sb));
        return result;
    }

	@SuppressWarnings("unchecked")
	@Override
	public String toJson() {
		// The insertion order of this map fixes the key order inside arrSearch.
		LinkedHashMap internalJsonObject = new LinkedHashMap();
		internalJsonObject.put("repertoire_id", this.getRepertoireId());
		internalJsonObject.put("seller_id", this.getSellerId());
		internalJsonObject.put("seller_name", this.getSellerName());
		internalJsonObject.put("title", this.getTitle());
		internalJsonObject.put("title_id", this.getTitleId());
		JSONArray array_title_type = new JSONArray();
		// The title-type key is added only when the type ids were set.
		if (mTitleTypeId != null) {
			for (int i = 0; i < mTitleTypeId.length; ++i) {
				array_title_type.put(mTitleTypeId[i]);
			}
			internalJsonObject.put("arr_title_type", array_title_type);
		}
		internalJsonObject.put("room_name", ValidationUtil.getStringIfNotNull(this.getRoomName()));
		internalJsonObject.put("room_address", ValidationUtil.getStringIfNotNull(this.getRoomAdress()));
		internalJsonObject.put("room_city", ValidationUtil.getStringIfNotNull(this.getRoomCity()));
		internalJsonObject.put("adress", ValidationUtil.getStringIfNotNull(this.getAdress()));
		internalJsonObject.put("repertoire_date_time_from", this.getRepertoireDateTimeFrom());
		internalJsonObject.put("repertoire_date_time_to", this.getRepertoireDateTimeTo());
		internalJsonObject.put("title_promoted", this.getTitlePromotedAPIFriendly());
		// Removes every entry whose value is null, so unset filters are left out of arrSearch
		// instead of being sent as null.
		Iterator iterator = internalJsonObject.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry)iterator.next();
			if (entry.getValue() == null) {
				iterator.remove();
			}
		}
		LinkedHashMap externalJsonObject = new LinkedHashMap();
		// The filter map is written to a string and parsed back with JSONValue.parse before it is
		// nested, so arrSearch holds the parsed form.
		String jsonString = JSONValue.toJSONString(internalJsonObject);
		externalJsonObject.put("mobile_id", Bilety24Application.getMobileId());
		externalJsonObject.put("checksum", WebServiceClient.getChecksumFromInput(
				this.getChecksum()));
		externalJsonObject.put("arrSearch", JSONValue.parse(jsonString));
		// page and countPerPage are put even when null, and JSONValue writes those as JSON null.
		externalJsonObject.put("page", this.getPage());
		externalJsonObject.put("countPerPage", this.getCountPerPage());
		jsonString = JSONValue.toJSONString(externalJsonObject);
		return jsonString;
	}

	/**
	 * Maps true to 1, false to 0 and null to null, so an unset flag is removed along with the
	 * other null entries.
	 */
	private Integer getTitlePromotedAPIFriendly() {
		if (mTitlePromoted == null) {
			return null;
		}
		if (mTitlePromoted) {
			return 1;
		} else {
			return 0;
		}
	}
	/**
	 * Replaces the title-type filter; passing null removes it from both the count and the JSON.
	 */
	public void setRepertoireTypesArray(Integer[] integers) {
		this.mTitleTypeId = integers;
	}


}
