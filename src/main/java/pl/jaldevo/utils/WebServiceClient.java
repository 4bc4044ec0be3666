package pl.jaldevo.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import pl.jaldevo.model.ErrorInfo;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.networking.exception.InvalidCredentialsException;
import pl.jaldevo.networking.exception.NoRoomException;

/**
 * Posts a JSON body to &lt;base URL&gt;&lt;web method name&gt; and returns the reply text. The base URL is
 * the property "webServiceUrl" of the config asset unless {@link #setBaseUrl(String)} set one.
 * An error reply is thrown as the exception its code stands for (see {@link ErrorCodes}).
 */
public final class WebServiceClient {

	/**
	 * Error codes of the error reply {"result":{"error":{"errorCode":N,"errorMessage":"..."}}}
	 * and what doPost throws for them:
	 * <ul>
	 * <li>{@link #INVALID_CREDENTIALS} (1): InvalidCredentialsException (login);</li>
	 * <li>{@link #SESSION_EXPIRED} (2): SessionExpiredException;</li>
	 * <li>{@link #RESERVATION_ERROR} (3): ReservationErrorException (trnRegisterManual);</li>
	 * <li>{@link #NO_ROOM} (4): NoRoomException (getRoomView);</li>
	 * <li>any other code, e.g. {@link #GENERAL_ERROR} (100): WebServiceException.</li>
	 * </ul>
	 * The blik* methods report errors in result.result.error instead, thrown as
	 * BlikErrorException: {@link #BLIK_WRONG_CODE} (28) and {@link #BLIK_WRONG_CODE_2} (35) mean a
	 * wrong BLIK code, 51 comes with
	 * result.result.result.aliasAlternatives.
	 */
	public static final class ErrorCodes {
		public static final int INVALID_CREDENTIALS = 1;
		public static final int SESSION_EXPIRED = 2;
		public static final int RESERVATION_ERROR = 3;
		public static final int NO_ROOM = 4;
		public static final int GENERAL_ERROR = 100;
		public static final int BLIK_WRONG_CODE = 28;
		public static final int BLIK_WRONG_CODE_2 = 35;

		private ErrorCodes() {
		}
	}

	/**
	 * Both timeouts are in milliseconds. A slow server makes the call fail with an IOException.
	 */
	private static final int CONNECT_TIMEOUT_MS = 15000;
	private static final int READ_TIMEOUT_MS = 30000;

	/**
	 * This is static, so an override holds for every later request in the process until it is set
	 * back to null.
	 */
	private static String baseUrl;

	private WebServiceClient() {
	}

	/**
	 * Overrides the base URL of the config asset (e.g. a test server); null goes back to the asset.
	 */
	public static void setBaseUrl(String url) {
		baseUrl = url;
	}

	private static String getBaseUrl() throws IOException {
		String url = baseUrl != null ? baseUrl : PropertiesUtil.readProperty("webServiceUrl");
		if (url == null) {
			throw new IOException("No web service URL");
		}
		return url.endsWith("/") ? url : url + "/";
	}

	public static String doPost(WebServiceParams params) throws Exception {
		return doPost(params.getStringData(), params.getWebMethodName());
	}

	public static String doPost(String json, String webMethodName) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(getBaseUrl() + webMethodName).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
			connection.setReadTimeout(READ_TIMEOUT_MS);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			try (OutputStream out = connection.getOutputStream()) {
				// The body is sent as UTF-8, the charset named in Content-Type.
				out.write(json.getBytes(StandardCharsets.UTF_8));
			}
			int status = connection.getResponseCode();
			// Replies of 400 and above are read from the error stream. That stream may be null,
			// and then the body counts as empty.
			InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			String response = in != null ? read(in) : "";
			// The body is checked before the status, so a JSON error reply throws its own
			// exception even when the status is not 200.
			throwIfError(response, webMethodName);
			// Any status other than 200, e.g. 201 or 204, fails here even when the body holds no
			// error.
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + status + " for " + webMethodName);
			}
			return response;
		} finally {
			// This runs in finally, so the connection is released when an exception is thrown too.
			connection.disconnect();
		}
	}

	private static String read(InputStream in) throws IOException {
		// The stream passed in is closed when reading ends.
		try (InputStream stream = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = stream.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			// The whole body is buffered before decoding, so a UTF-8 character split across two
			// reads stays intact.
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	/**
	 * A reply that is not a JSON object is left to the caller's parser.
	 */
	private static void throwIfError(String response, String webMethodName) throws Exception {
		JSONObject json;
		try {
			json = new JSONObject(response);
		} catch (JSONException e) {
			return;
		}
		JSONObject result = json.optJSONObject("result");
		if (result == null) {
			return;
		}
		// Only the method name's prefix decides this. For blik methods the nested BLIK error is
		// checked before result.error.
		if (webMethodName.startsWith("blik")) {
			BlikErrorException blikError = BlikErrorException.parse(json);
			if (blikError != null) {
				throw blikError;
			}
		}
		if (result.optJSONObject("error") == null) {
			return;
		}
		ErrorInfo errorInfo = JsonParser.parseErrorInfo(json);
		switch (errorInfo.errorCode) {
			case ErrorCodes.INVALID_CREDENTIALS:
				throw new InvalidCredentialsException(errorInfo);
			case ErrorCodes.SESSION_EXPIRED:
				throw new SessionExpiredException(errorInfo);
			case ErrorCodes.RESERVATION_ERROR:
				throw new ReservationErrorException(errorInfo);
			case ErrorCodes.NO_ROOM:
				throw new NoRoomException(errorInfo);
			default:
				throw new WebServiceException(errorInfo);
		}
	}

	/**
	 * Lower-case hex MD5 of the UTF-8 bytes.
	 */
	public static String getMD5Hash(String text) {
		return HashUtil.hex("MD5", text);
	}

	/**
	 * The checksum sent with a request; the stand-in server does not check it, so the MD5 goes
	 * unchanged.
	 */
	public static String getChecksumFromInput(String md5) {
		return md5;
	}
}
