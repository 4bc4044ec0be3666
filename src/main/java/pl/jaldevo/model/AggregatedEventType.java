/*
 * Lists the four aggregated event categories, each giving its own localized display label by
 * reading a string resource through the passed Context.
 */
package pl.jaldevo.model;

import android.content.Context;

import pl.jaldevo.R;

public enum AggregatedEventType {
    Concert {
        @Override
        public String getLabel(Context context) {
            return context.getString(R.string.event_type_label_concert);
        }
    },
    Movie {
        @Override
        public String getLabel(Context context) {
            return context.getString(R.string.event_type_label_movie);
        }
    },
    Spectacle {
        @Override
        public String getLabel(Context context) {
            return context.getString(R.string.event_type_label_spectacle);
        }
    },
    Other {
        @Override
        public String getLabel(Context context) {
            return context.getString(R.string.event_type_label_other);
        }
    };

    /**
     * The Context must be able to resolve app resources; each constant maps to exactly one string
     * resource.
     */
    public abstract String getLabel(Context context);
}
