// Stand-in for com.algolia:algoliasearch-android's AlgoliaException: a small working replacement,
// because no registry here serves that library and no Algolia server can be reached from here.
package com.algolia.search.saas;

/**
 * A search that failed: no answer, an HTTP error status, or an answer that is not JSON.
 */
public class AlgoliaException extends Exception {

    public AlgoliaException(String message) {
        super(message);
    }
}
