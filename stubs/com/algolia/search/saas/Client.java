// Stand-in for com.algolia:algoliasearch-android's Client: a small working replacement, because no
// registry here serves that library and no Algolia server can be reached from here.
package com.algolia.search.saas;

/**
 * An Algolia application: its id and key, sent with every search, and the timeouts. Searches go
 * to the host named by the Java system property "algolia.host" (see Index).
 */
public class Client {

    final String applicationId;
    final String apiKey;
    int connectTimeout = 2000;
    int searchTimeout = 5000;

    public Client(String applicationId, String apiKey) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
    }

    public Index getIndex(String indexName) {
        return new Index(this, indexName);
    }

    /** Milliseconds to wait for the connection. */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /** Read timeout of requests other than searches, which the stand-in never makes. */
    public void setReadTimeout(int readTimeout) {
    }

    /** Milliseconds to wait for a search's answer once connected. */
    public void setSearchTimeout(int searchTimeout) {
        this.searchTimeout = searchTimeout;
    }

    /** How long a failed host is skipped; the stand-in has one host, so it is never skipped. */
    public void setHostDownDelay(long hostDownDelay) {
    }
}
