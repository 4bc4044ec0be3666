/*
 * Shows an SVG drawing in a WebView and reports taps on chosen elements by their position in a
 * list. loadSvg decodes the Base64 markup and wraps it in an HTML page whose stylesheet dims
 * top-level groups. It appends a script giving each listed element a click handler and full
 * opacity. Each handler calls the JavaScript bridge registered in initView, which forwards the
 * index to the listener from setListener.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.List;

public class SvgRoomView extends WebView {

    /**
     * The bridge object appears on window under this name, and the generated script reads the same
     * constant, so both sides always match.
     */
    private static final String JS_INTERFACE_NAME = "SvgJsInterface";

    public interface OnSectionClickedListener {
        void onSvgSectionClicked(int sectionIndex);
    }

    private OnSectionClickedListener listener;
    private List<String> sectionIds;
    /**
     * Set on the first loadSvg call and never reset, so any later call does nothing.
     */
    private boolean isLoaded;

    public SvgRoomView(Context context) {
        super(context);
        initView();
    }

    public SvgRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SvgRoomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        final WebSettings settings = getSettings();
        settings.setSupportZoom(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        setInitialScale(1);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Needed for both the generated click script and the bridge calls.
        settings.setJavaScriptEnabled(true);

        addJavascriptInterface(new SvgJsInterface(), JS_INTERFACE_NAME);
    }

    public void setListener(OnSectionClickedListener listener) {
        this.listener = listener;
    }

    public void loadSvg(String svgBase64Data, List<String> sectionsIds) {
        if( isLoaded ) {
            return;
        }
        // Set before decoding, so a call that fails while decoding still blocks any later load.
        isLoaded = true;

        this.sectionIds = sectionsIds;
        // decode the base64-encoded svg markup
        final String data = new String(Base64.decode(svgBase64Data, Base64.NO_WRAP));
        // Top-level groups get opacity 0.4, while listed sections get an inline fillOpacity of 1
        // below, which makes clickable parts stand out.
        final String stylesheet = "<html><head><style>\n"+
                "svg > g {fill-opacity: 0.4;}\n"+
                "</style>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, height=device-height, initial-scale=0.5, maximum-scale=2.0, user-scalable=yes\"/>\n"+
                "</head>";
        // add callback js to each section
        final String clickCallback = createSectionClickScript();
        final String script = String.format("<body><center>%s</center><script type=\"text/javascript\"> %s</script> </body></html>",data, clickCallback );
        final String entireData = stylesheet + script;
        // The page is handed over as it is, not as a URL-encoded data URL, so '#' and '%' in the
        // SVG stay part of the drawing.
        loadDataWithBaseURL(null, entireData, "text/html", "UTF-8", null);
    }

    private String createSectionClickScript() {
        final StringBuilder builder = new StringBuilder();
        if( this.sectionIds != null ) {
            int index = 0;
            // The reported index is the id's position in the list, so the third id reports 2.
            for (String id : sectionIds) {
                builder.append(" var section = document.getElementById('" + id + "');");
                builder.append(String.format(" section.onclick= function() { window['%s'].sectionClicked(%d); }; \n", JS_INTERFACE_NAME, index));
                builder.append(" section.style.fillOpacity= 1;");
                index++;
            }
        }
        return builder.toString();
    }

    private class SvgJsInterface {
        @JavascriptInterface
        public void sectionClicked(String sectionIndex) {
            try {
                if (listener != null) {
                    // Bridge methods run on a WebView background thread, so the listener is called
                    // off the UI thread; a non-numeric value is dropped silently.
                    listener.onSvgSectionClicked(Integer.valueOf(sectionIndex));
                }
            } catch(NumberFormatException e) {
            }
        }
    }

}
