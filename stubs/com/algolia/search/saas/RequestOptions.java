// Stand-in for com.algolia:algoliasearch-android's RequestOptions: a small working replacement,
// because no registry here serves that library and no Algolia server can be reached from here.
package com.algolia.search.saas;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra HTTP headers sent with a request.
 */
public class RequestOptions {

    final Map<String, String> headers = new LinkedHashMap<>();

    public RequestOptions() {
    }

    public RequestOptions setHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
