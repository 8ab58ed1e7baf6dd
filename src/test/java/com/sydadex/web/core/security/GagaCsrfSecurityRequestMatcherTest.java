/*
 * Runs a real Spring CsrfFilter with GagaCsrfSecurityRequestMatcher as its protection matcher and
 * sends requests that carry no CSRF token. POSTs to URLs matching the disabled pattern, and GETs,
 * must pass; other POSTs must be refused with 403.
 */
package com.sydadex.web.core.security;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.security.web.csrf.CsrfFilter;
import org.springframework.security.web.csrf.HttpSessionCsrfTokenRepository;

class GagaCsrfSecurityRequestMatcherTest {

    private final CsrfFilter filter = new CsrfFilter(new HttpSessionCsrfTokenRepository());
    private final MockHttpServletResponse response = new MockHttpServletResponse();

    /**
     * Returns true only when the filter passed the request on, because MockFilterChain records the
     * request only when it is invoked.
     */
    private boolean reachesChain(String method, String path) throws Exception {
        GagaCsrfSecurityRequestMatcher matcher = new GagaCsrfSecurityRequestMatcher();
        matcher.setDisableUrls(new String[] {"/api/.*"});
        filter.setRequireCsrfProtectionMatcher(matcher);
        MockHttpServletRequest request = new MockHttpServletRequest(method, path);
        // The mock constructor fills only the request URI, so the servlet path is set to match it
        // as well.
        request.setServletPath(path);
        MockFilterChain chain = new MockFilterChain();
        filter.doFilter(request, response, chain);
        return chain.getRequest() != null;
    }

    @Test
    void postToDisabledUrlPassesWithoutToken() throws Exception {
        assertTrue(reachesChain("POST", "/api/upload"));
    }

    @Test
    void postToOtherUrlWithoutTokenIsRefused() throws Exception {
        assertFalse(reachesChain("POST", "/board/save"));
        // The response is an instance field, and JUnit makes a new test instance for each method,
        // so this status comes from this call alone.
        assertEquals(403, response.getStatus());
    }

    @Test
    void getIsNotChecked() throws Exception {
        assertTrue(reachesChain("GET", "/board/save"));
    }
}
