/*
 * Wraps the policy name in request parameters and lets the web service fetch the page, reporting
 * to the caller's listener.
 */
package pl.jaldevo.terms.repository;

import pl.jaldevo.networking.NetworkTaskListener;
import pl.jaldevo.networking.WebService;
import pl.jaldevo.networking.terms.GetPolicyParams;

public class PolicyServiceImpl implements PolicyService {

    private WebService webService;

    public PolicyServiceImpl(WebService webService) {
        this.webService = webService;
    }

    @Override
    public void getPolicy(PolicyName policyName, NetworkTaskListener<Policy> listener) {
        webService.getPolicy(new GetPolicyParams(policyName), listener);
    }
}
