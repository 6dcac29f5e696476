// Stand-in for com.algolia:algoliasearch-android's Query: a small working replacement, because no
// registry here serves that library and no Algolia server can be reached from here.
package com.algolia.search.saas;

import org.json.JSONArray;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Search parameters by name: the query text ("query"), and whatever set, setFacetFilters and
 * setFilters put. Setting a parameter again replaces it, so of two setFilters calls the last wins.
 */
public class Query {

    final Map<String, Object> parameters = new LinkedHashMap<>();

    public Query(String query) {
        parameters.put("query", query);
    }

    public Query set(String name, Object value) {
        parameters.put(name, value);
        return this;
    }

    public Query setFacetFilters(JSONArray facetFilters) {
        return set("facetFilters", facetFilters);
    }

    public Query setFilters(String filters) {
        return set("filters", filters);
    }
}
