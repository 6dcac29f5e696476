// Stand-in for com.algolia:algoliasearch-android's CompletionHandler: a small working replacement,
// because no registry here serves that library and no Algolia server can be reached from here.
package com.algolia.search.saas;

import org.json.JSONObject;

/**
 * Told the outcome of an asynchronous search, on the main thread: the answer, or the error.
 */
public interface CompletionHandler {
    void requestCompleted(JSONObject content, AlgoliaException error);
}
