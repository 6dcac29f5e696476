// Stand-in for com.google.firebase:firebase-dynamic-links's DynamicLink and its builders: a small
// working replacement, because no Google service can be reached from here.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Builders of a dynamic link. The short link is made here, not by a server: the domain prefix
 * with the long link as its "link" parameter, e.g. https://links.example?link=https%3A%2F%2F...
 * The Android, iOS and social parameters are accepted and left out of the link.
 */
public class DynamicLink {

    static final String LINK_PARAMETER = "link";

    private DynamicLink() {
    }

    public static class Builder {

        private Uri link;
        private String domainUriPrefix;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri shortLink = Uri.parse(domainUriPrefix).buildUpon()
                    .appendQueryParameter(LINK_PARAMETER, String.valueOf(link))
                    .build();
            return Tasks.forResult(new ShortDynamicLink(shortLink));
        }
    }

    public static class AndroidParameters {

        private AndroidParameters() {
        }

        public static class Builder {

            public Builder() {
            }

            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }

    public static class IosParameters {

        private IosParameters() {
        }

        public static class Builder {

            public Builder(String bundleId) {
            }

            public IosParameters build() {
                return new IosParameters();
            }
        }
    }

    public static class SocialMetaTagParameters {

        private SocialMetaTagParameters() {
        }

        public static class Builder {

            public Builder() {
            }

            public Builder setDescription(String description) {
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters();
            }
        }
    }
}
