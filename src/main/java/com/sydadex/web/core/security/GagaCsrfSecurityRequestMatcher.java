/*
 * Decides whether a request needs CSRF checking: matches returns true only when the HTTP method is
 * not GET, HEAD, TRACE or OPTIONS and no regex pattern registered through setDisableUrls matches
 * the request.
 */
package com.sydadex.web.core.security;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.web.util.matcher.RegexRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;

/**
 *  CsrfFilter Disable URL 서비스
 */
public class GagaCsrfSecurityRequestMatcher implements RequestMatcher {

    private static final Logger log = LoggerFactory.getLogger(GagaCsrfSecurityRequestMatcher.class);

    private Pattern allowedMethods = Pattern.compile("^(GET|HEAD|TRACE|OPTIONS)$");
    private List<RegexRequestMatcher> unprotectedMatchers = new ArrayList<>();

    /**
     * CsrfFilter Check Disable URL
     * @param disableUrls String Arrays disabled urls
     */
    public void setDisableUrls(String[] disableUrls) {

        for (String disableUrl : disableUrls) {
            log.debug("disableUrl: {}", disableUrl);
            // Passing null as the method makes each pattern apply to every HTTP method; repeated
            // setDisableUrls calls append to the list rather than replace it.
            unprotectedMatchers.add(new RegexRequestMatcher(disableUrl, null));

        }
    }

    @Override
    public boolean matches(HttpServletRequest request) {
        log.debug("request.getMethod(): {}", request.getMethod());
        // The anchored pattern needs the exact uppercase name, so a method such as get is still
        // checked.
        if(allowedMethods.matcher(request.getMethod()).matches()){
            return false;
        }

        for(RequestMatcher unprotectedMatcher : unprotectedMatchers) {
            boolean isMatch = unprotectedMatcher.matches(request);
            log.debug("isMatch: {}", isMatch);

            if(isMatch) {
                return false;
            }
        }

        return true;
    }
}
