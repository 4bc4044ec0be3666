package pl.jaldevo.terms.repository;

import pl.jaldevo.networking.NetworkTaskListener;

/**
 * Loads a policy page from the CMS.
 */
public interface PolicyService {

    void getPolicy(PolicyName policyName, NetworkTaskListener<Policy> listener);

    /**
     * toString() is what GetPolicyParams maps to a CMS page id.
     */
    enum PolicyName {
        PERSONAL_DATA("personal_data"),
        MARKETING("marketing"),
        B24_TERMS("b24_terms");

        /**
         * The wire value; changing it changes which CMS page GetPolicyParams picks.
         */
        private final String name;

        PolicyName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    class Policy {
        private final String content;

        /**
         * Private, so instances come only from of(); content is stored as given.
         */
        private Policy(String content) {
            this.content = content;
        }

        public static Policy of(String content) {
            return new Policy(content);
        }

        /**
         * The page as HTML.
         */
        public String getContent() {
            return content;
        }
    }
}
