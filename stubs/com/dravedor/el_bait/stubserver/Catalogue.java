// Stand-in for the shop's REST backend, which can't be had here: the catalogue part (channels,
// categories, filter attributes, products in en/ar, reviews) loaded from seed.json, its JSON
// shapes, the product filters and the search index the Algolia stand-in queries.
package com.dravedor.el_bait.stubserver;

import static com.dravedor.el_bait.stubserver.StubServer.arr;
import static com.dravedor.el_bait.stubserver.StubServer.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

class Catalogue {

    static final String SEED = "com/dravedor/el_bait/stubserver/seed.json";

    final String baseUrl;
    final JsonObject seed;
    final List<Channel> channels = new ArrayList<>();
    final Map<String, Attribute> attributes = new LinkedHashMap<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    /** Parents and variants by id. */
    final Map<String, Product> products = new LinkedHashMap<>();
    final List<Review> reviews = new ArrayList<>();
    int nextReviewId = 1;

    static class Channel {
        String id, code, currency, flag;
        JsonObject name;
        double rate;
    }

    static class Attribute {
        String id, code, swatchType;
        JsonObject name;
        final List<JsonObject> options = new ArrayList<>();
    }

    static class Category {
        String id, parent, color;
        JsonObject name;
        List<String> attributes;
    }

    static class Product {
        String id, type, brand, color, createdAt;
        Product parent;
        JsonObject name, shortDescription, description;
        double price;
        Double special;
        int stock, sold;
        List<String> categories;
        JsonArray tags, specs;
        final Map<String, List<String>> attrs = new LinkedHashMap<>();
        /** For a variant: attribute code to option id. */
        final Map<String, String> options = new LinkedHashMap<>();
        final List<Product> variants = new ArrayList<>();

        boolean configurable() {
            return "configurable".equals(type);
        }

        Product root() {
            return parent == null ? this : parent;
        }
    }

    static class Review {
        String id, productId, name, title, comment, createdAt;
        int rating;
    }

    Catalogue(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        this.seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            Channel ch = new Channel();
            ch.id = s(c, "id");
            ch.code = s(c, "code");
            ch.currency = s(c, "currency");
            ch.flag = s(c, "flag");
            ch.name = c.getAsJsonObject("name");
            ch.rate = c.get("rate").getAsDouble();
            channels.add(ch);
        }
        for (JsonElement e : seed.getAsJsonArray("attributes")) {
            JsonObject a = e.getAsJsonObject();
            Attribute at = new Attribute();
            at.id = s(a, "id");
            at.code = s(a, "code");
            at.swatchType = s(a, "swatch_type");
            at.name = a.getAsJsonObject("name");
            a.getAsJsonArray("options").forEach(x -> at.options.add(x.getAsJsonObject()));
            attributes.put(at.code, at);
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            Category cat = new Category();
            cat.id = s(c, "id");
            cat.parent = c.has("parent") ? s(c, "parent") : null;
            cat.color = s(c, "color");
            cat.name = c.getAsJsonObject("name");
            cat.attributes = strings(c.getAsJsonArray("attributes"));
            categories.put(cat.id, cat);
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            Product pr = new Product();
            pr.id = s(p, "id");
            pr.type = s(p, "type");
            pr.brand = s(p, "brand");
            pr.color = s(p, "color");
            pr.createdAt = s(p, "created_at");
            pr.sold = p.get("sold").getAsInt();
            pr.name = p.getAsJsonObject("name");
            pr.shortDescription = p.getAsJsonObject("short");
            pr.description = p.getAsJsonObject("description");
            pr.categories = strings(p.getAsJsonArray("categories"));
            pr.tags = p.getAsJsonArray("tags");
            pr.specs = p.getAsJsonArray("specs");
            pr.attrs.put("brand", new ArrayList<>(List.of(pr.brand)));
            if (pr.configurable()) {
                for (JsonElement ve : p.getAsJsonArray("variants")) {
                    JsonObject v = ve.getAsJsonObject();
                    Product va = new Product();
                    va.id = s(v, "id");
                    va.type = "simple";
                    va.parent = pr;
                    va.brand = pr.brand;
                    va.createdAt = pr.createdAt;
                    va.categories = pr.categories;
                    va.price = v.get("price").getAsDouble();
                    va.special = v.has("special") ? v.get("special").getAsDouble() : null;
                    va.stock = v.get("stock").getAsInt();
                    // A product may vary by colour alone: a variant names only the attributes it varies by.
                    for (String code : List.of("color", "storage_size")) {
                        if (!v.has(code)) {
                            continue;
                        }
                        va.options.put(code, s(v, code));
                        va.attrs.computeIfAbsent(code, k -> new ArrayList<>()).add(s(v, code));
                        List<String> all = pr.attrs.computeIfAbsent(code, k -> new ArrayList<>());
                        if (!all.contains(s(v, code))) {
                            all.add(s(v, code));
                        }
                    }
                    va.color = option("color", s(v, "color")).get("swatch").getAsString().substring(1);
                    pr.variants.add(va);
                    products.put(va.id, va);
                }
            } else {
                pr.price = p.get("price").getAsDouble();
                pr.special = p.has("special") ? p.get("special").getAsDouble() : null;
                pr.stock = p.get("stock").getAsInt();
                p.getAsJsonObject("attrs").entrySet().forEach(en -> pr.attrs.put(en.getKey(), strings(en.getValue().getAsJsonArray())));
            }
            products.put(pr.id, pr);
        }
        for (JsonElement e : seed.getAsJsonArray("reviews")) {
            JsonObject r = e.getAsJsonObject();
            addReview(s(r, "product_id"), s(r, "name"), r.get("rating").getAsInt(), s(r, "title"), s(r, "comment"), s(r, "created_at"));
        }
    }

    /** From -Dstubserver.seed=FILE if set, else from the classpath, else stubs/... under the working directory. */
    private static String readSeed() throws IOException {
        String path = System.getProperty("stubserver.seed");
        InputStream in = path != null ? null : Catalogue.class.getClassLoader().getResourceAsStream(SEED);
        if (in != null) {
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                StringBuilder text = new StringBuilder();
                char[] buffer = new char[8192];
                for (int n; (n = reader.read(buffer)) > 0; ) {
                    text.append(buffer, 0, n);
                }
                return text.toString();
            }
        }
        return new String(Files.readAllBytes(Paths.get(path != null ? path : "stubs/" + SEED)), StandardCharsets.UTF_8);
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        array.forEach(x -> list.add(x.getAsString()));
        return list;
    }

    static String tr(JsonObject text, String locale) {
        return text == null ? "" : s(text, text.has(locale) ? locale : "en");
    }

    JsonObject option(String code, String optionId) {
        for (JsonObject option : attributes.get(code).options) {
            if (optionId.equals(s(option, "id"))) {
                return option;
            }
        }
        throw new IllegalArgumentException("no option " + optionId + " of " + code);
    }

    // ---- channels and money ----

    Channel channel(String code) {
        return channels.stream().filter(c -> c.code.equals(code)).findFirst().orElse(channels.get(0));
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static double money(double egp, Channel ch) {
        return round(egp * ch.rate);
    }

    static String raw(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
    }

    static String formatted(double value, Channel ch) {
        return ch.currency + " " + String.format(Locale.US, "%,.2f", value);
    }

    JsonObject channelJson(Channel ch, String locale) {
        return o("id", ch.id, "code", ch.code, "name", tr(ch.name, locale), "hostname", baseUrl + "/" + ch.code,
                "logo_url", imageUrl(ch.flag, "flag-" + ch.code), "currency", ch.currency);
    }

    // ---- images ----

    String imageUrl(String hex, String name) {
        return baseUrl + "/images/" + hex.toLowerCase(Locale.ROOT) + "/" + name + ".png";
    }

    JsonObject imageSet(String url) {
        return o("small_image_url", url, "medium_image_url", url, "large_image_url", url, "original_image_url", url);
    }

    /** Three shades of the product's colour: the base image first. */
    List<String> imageUrls(Product p) {
        List<String> urls = new ArrayList<>();
        int rgb = Integer.parseInt(p.color, 16);
        for (int i = 0; i < 3; i++) {
            int shade = 0;
            for (int shift = 0; shift <= 16; shift += 8) {
                int c = (rgb >> shift) & 0xff;
                c = i == 0 ? c : i == 1 ? c + (255 - c) / 3 : c * 2 / 3;
                shade |= c << shift;
            }
            urls.add(imageUrl(String.format("%06x", shade), "p" + p.id + "-" + (i + 1)));
        }
        return urls;
    }

    // ---- prices and stock ----

    /** For a configurable product, the cheapest variant. */
    Product priced(Product p) {
        if (!p.configurable()) {
            return p;
        }
        return p.variants.stream().min(Comparator.comparingDouble(this::finalPrice)).orElseThrow();
    }

    double finalPrice(Product p) {
        Product x = priced(p);
        return x.special != null ? x.special : x.price;
    }

    double originalPrice(Product p) {
        return priced(p).price;
    }

    boolean inStock(Product p) {
        return p.configurable() ? p.variants.stream().anyMatch(v -> v.stock > 0) : p.stock > 0;
    }

    String name(Product p, String locale) {
        if (p.parent == null) {
            return tr(p.name, locale);
        }
        List<String> labels = new ArrayList<>();
        p.options.forEach((code, id) -> labels.add(tr(option(code, id).getAsJsonObject("label"), locale)));
        return tr(p.parent.name, locale) + " - " + String.join(" / ", labels);
    }

    // ---- reviews ----

    Review addReview(String productId, String name, int rating, String title, String comment, String createdAt) {
        Review r = new Review();
        r.id = String.valueOf(nextReviewId++);
        r.productId = products.get(productId).root().id;
        r.name = name;
        r.rating = rating;
        r.title = title;
        r.comment = comment;
        r.createdAt = createdAt;
        reviews.add(0, r);
        return r;
    }

    List<Review> reviewsOf(Product p) {
        String id = p.root().id;
        List<Review> list = reviews.stream().filter(r -> r.productId.equals(id)).collect(Collectors.toList());
        list.sort(Comparator.comparing((Review r) -> r.createdAt).reversed());
        return list;
    }

    double averageRating(Product p) {
        return reviewsOf(p).stream().mapToInt(r -> r.rating).average().orElse(0);
    }

    JsonObject reviewJson(Review r) {
        return o("id", r.id, "title", r.title, "rating", String.valueOf(r.rating), "comment", r.comment,
                "name", r.name, "image", imageUrl("9e9e9e", "avatar"), "status", "approved", "created_at", r.createdAt, "updated_at", r.createdAt,
                "product_id", r.productId);
    }

    /** Counts and percentages of each star value, five_star to one_star. */
    JsonObject starPercentages(Product p) {
        List<Review> list = reviewsOf(p);
        JsonObject percentage = new JsonObject();
        String[] keys = {"one_star", "two_star", "three_star", "four_star", "five_star"};
        for (int star = 5; star >= 1; star--) {
            final int value = star;
            long count = list.stream().filter(r -> r.rating == value).count();
            int percent = list.isEmpty() ? 0 : (int) Math.round(count * 100.0 / list.size());
            percentage.add(keys[star - 1], o("count", count, "percentage", percent));
        }
        return percentage;
    }

    JsonObject reviewSummary(Product p, boolean withTop) {
        List<Review> list = reviewsOf(p);
        JsonObject summary = o("total", String.valueOf(list.size()),
                "total_rating", String.valueOf(list.stream().mapToInt(r -> r.rating).sum()),
                "average_rating", String.format(Locale.US, "%.1f", averageRating(p)),
                "percentage", starPercentages(p));
        summary.add("top_reviews", arr(list.stream().limit(withTop ? 3 : 0).map(this::reviewJson).collect(Collectors.toList())));
        return summary;
    }

    // ---- product JSON ----

    JsonArray tags(Product p, String locale) {
        JsonArray tags = new JsonArray();
        for (JsonElement e : p.root().tags) {
            JsonObject t = e.getAsJsonObject();
            tags.add(o("text", tr(t.getAsJsonObject("text"), locale), "color", s(t, "color")));
        }
        return tags;
    }

    /** The card every product list shows (explore, category, wishlist, related, search); original_price "" = no discount. */
    JsonObject card(Product p, String locale, Channel ch, Set<String> saved) {
        return o("id", p.id, "sku", "SKU-" + p.id, "type", p.type, "name", name(p, locale),
                "final_price", formatted(money(finalPrice(p), ch), ch),
                "original_price", originalPrice(p) > finalPrice(p) ? formatted(money(originalPrice(p), ch), ch) : "",
                "base_image", imageSet(imageUrls(p).get(0)),
                "in_stock", inStock(p), "reviews", reviewSummary(p, false), "tags", tags(p, locale),
                "is_saved", saved.contains(p.id), "created_at", p.createdAt, "updated_at", p.createdAt);
    }

    JsonObject details(Product p, String locale, Channel ch, Set<String> saved) {
        JsonObject d = card(p, locale, ch, saved);
        Product root = p.root();
        d.addProperty("short_description", tr(root.shortDescription, locale));
        d.addProperty("description", tr(root.description, locale));
        JsonArray images = new JsonArray();
        List<String> urls = imageUrls(p);
        for (int i = 0; i < urls.size(); i++) {
            JsonObject image = imageSet(urls.get(i));
            image.addProperty("id", p.id + "0" + (i + 1));
            image.addProperty("path", "product/" + p.id + "/" + (i + 1) + ".png");
            image.addProperty("url", urls.get(i));
            images.add(image);
        }
        d.add("images", images);
        d.add("reviews", reviewSummary(p, true));
        JsonArray specs = new JsonArray();
        for (JsonElement e : root.specs) {
            JsonObject sp = e.getAsJsonObject();
            specs.add(o("label", tr(sp.getAsJsonObject("label"), locale), "value", tr(sp.getAsJsonObject("value"), locale)));
        }
        d.add("specifications", specs);
        d.addProperty("seller", "el bait");
        JsonArray variants = new JsonArray();
        for (Product v : p.variants) {
            JsonObject vj = details(v, locale, ch, saved);
            vj.remove("filters");
            vj.remove("seller");
            variants.add(vj);
        }
        d.add("variants", variants);
        d.add("filters", p.configurable() ? variationFilters(p, locale, ch) : null);
        return d;
    }

    /** The variation attributes (colour, storage size) its variants name, each option naming its variants. */
    JsonObject variationFilters(Product p, String locale, Channel ch) {
        JsonArray attrs = new JsonArray();
        for (String code : List.of("color", "storage_size")) {
            if (!p.attrs.containsKey(code)) {
                continue;
            }
            Attribute a = attributes.get(code);
            JsonArray options = new JsonArray();
            for (String optionId : p.attrs.get(code)) {
                JsonObject option = option(code, optionId);
                List<String> ids = p.variants.stream().filter(v -> optionId.equals(v.options.get(code))).map(v -> v.id).collect(Collectors.toList());
                options.add(o("id", optionId, "label", tr(option.getAsJsonObject("label"), locale),
                        "swatch_value", s(option, "swatch"), "products", ids));
            }
            attrs.add(o("id", a.id, "code", code, "label", tr(a.name, locale), "swatch_type", a.swatchType, "options", options));
        }
        JsonArray index = new JsonArray();
        JsonArray prices = new JsonArray();
        JsonArray images = new JsonArray();
        for (Product v : p.variants) {
            List<String> row = new ArrayList<>(List.of(v.id));
            row.addAll(v.options.values());
            index.add(arr(row));
            prices.add(o("regular_price", price(v.price, ch), "final_price", price(finalPrice(v), ch)));
            images.add(arr(imageUrls(v).stream().map(this::imageSet).collect(Collectors.toList())));
        }
        return o("attributes", attrs, "index", index, "regular_price", price(originalPrice(p), ch),
                "variant_prices", prices, "variant_images", images,
                "chooseText", "ar".equals(locale) ? "اختر" : "Choose an option");
    }

    JsonObject price(double egp, Channel ch) {
        double value = money(egp, ch);
        return o("price", raw(value), "formated_price", formatted(value, ch));
    }

    // ---- categories and filters ----

    List<Product> parents() {
        return products.values().stream().filter(p -> p.parent == null).collect(Collectors.toList());
    }

    List<Product> inCategory(String categoryId) {
        return parents().stream().filter(p -> p.categories.contains(categoryId)).collect(Collectors.toList());
    }

    JsonObject categoryJson(Category c, String locale, Channel ch) {
        JsonArray attrs = new JsonArray();
        for (String code : c.attributes) {
            Attribute a = attributes.get(code);
            JsonArray options = new JsonArray();
            if ("price".equals(code)) {
                List<Product> list = inCategory(c.id);
                double min = list.stream().mapToDouble(p -> money(finalPrice(p), ch)).min().orElse(0);
                double max = list.stream().mapToDouble(p -> money(finalPrice(p), ch)).max().orElse(0);
                long low = (long) Math.floor(min / 100) * 100;
                long high = Math.max(low + 100, (long) Math.ceil(max / 100) * 100);
                options.add(o("id", "min", "admin_name", "min", "label", String.valueOf(low), "swatch_value", null));
                options.add(o("id", "max", "admin_name", "max", "label", String.valueOf(high), "swatch_value", null));
            } else {
                Set<String> used = inCategory(c.id).stream().flatMap(p -> p.attrs.getOrDefault(code, List.of()).stream()).collect(Collectors.toSet());
                for (JsonObject option : a.options) {
                    if (!used.contains(s(option, "id"))) {
                        continue;
                    }
                    options.add(o("id", s(option, "id"), "admin_name", tr(option.getAsJsonObject("label"), "en"),
                            "label", tr(option.getAsJsonObject("label"), locale), "swatch_value", s(option, "swatch")));
                }
            }
            if (options.size() == 0) {
                continue;
            }
            attrs.add(o("id", a.id, "code", code, "name", tr(a.name, locale), "admin_name", tr(a.name, "en"),
                    "swatch_type", a.swatchType, "options", options));
        }
        return o("id", c.id, "name", tr(c.name, locale), "slug", tr(c.name, "en").toLowerCase(Locale.ROOT).replaceAll("[^a-z]+", "-"),
                "parent_id", c.parent, "image_url", imageUrl(c.color, "category-" + c.id), "attributes", attrs);
    }

    /**
     * Products of category_id filtered by rating (minimum average), price ("min,max" in the
     * channel's money) and each filter attribute code given as a comma list of option ids.
     */
    List<Product> filter(Map<String, String> params, Channel ch) {
        String categoryId = params.get("category_id");
        List<Product> list = categoryId == null ? parents() : inCategory(categoryId);
        double rating = number(params.get("rating"), 0);
        list.removeIf(p -> rating > 0 && averageRating(p) < rating);
        String price = params.get("price");
        if (price != null && price.contains(",")) {
            String[] range = price.split(",");
            double min = number(range[0], 0);
            double max = number(range[1], Double.MAX_VALUE);
            list.removeIf(p -> money(finalPrice(p), ch) < min || money(finalPrice(p), ch) > max);
        }
        Map<String, Set<String>> wanted = new LinkedHashMap<>();
        for (String code : attributes.keySet()) {
            String ids = params.get(code);
            if (ids != null && !ids.isEmpty() && !"price".equals(code)) {
                wanted.put(code, new LinkedHashSet<>(Arrays.asList(ids.split(","))));
            }
        }
        list.removeIf(p -> !p.configurable() ? !hasAll(p, wanted)
                : !hasAll(p, wanted) || p.variants.stream().noneMatch(v -> hasAll(v, wanted)));
        return list;
    }

    /** Has one of the wanted options of each attribute; a variant only answers for its own two. */
    static boolean hasAll(Product p, Map<String, Set<String>> wanted) {
        return wanted.entrySet().stream().allMatch(en -> p.parent != null && !p.options.containsKey(en.getKey())
                || p.attrs.getOrDefault(en.getKey(), List.of()).stream().anyMatch(en.getValue()::contains));
    }

    static double number(String text, double fallback) {
        try {
            return text == null || text.trim().isEmpty() ? fallback : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Same category first (best sellers first), then the rest; never the product itself. */
    List<Product> related(Product p) {
        Product root = p.root();
        List<Product> list = parents();
        list.remove(root);
        list.sort(Comparator.comparing((Product x) -> x.categories.stream().noneMatch(root.categories::contains))
                .thenComparing(x -> -x.sold));
        return list.subList(0, Math.min(6, list.size()));
    }

    // ---- search (the Algolia stand-in's two indices) ----

    static List<String> words(String text) {
        return Arrays.stream(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")).filter(w -> !w.isEmpty()).collect(Collectors.toList());
    }

    /** Every query word is a prefix of some word of the text. */
    static boolean matches(String query, String text) {
        // Every query word may match as the start of a text word, and misspellings never match;
        // Algolia by default treats only the last query word as a prefix and tolerates typos.
        List<String> textWords = words(text);
        return words(query).stream().allMatch(q -> textWords.stream().anyMatch(w -> w.startsWith(q)));
    }

    String searchText(Product p, String locale) {
        List<String> parts = new ArrayList<>();
        parts.add(tr(p.name, locale));
        parts.add(tr(option("brand", p.brand).getAsJsonObject("label"), locale));
        p.categories.forEach(id -> parts.add(tr(categories.get(id).name, locale)));
        return String.join(" ", parts);
    }

    /** A category facet value: a category name (either language), an id, or "category_id:x". */
    boolean inFacet(Product p, String facet) {
        String value = facet.contains(":") ? facet.substring(facet.indexOf(':') + 1) : facet;
        return p.categories.stream().anyMatch(id -> id.equals(value)
                || tr(categories.get(id).name, "en").equalsIgnoreCase(value) || tr(categories.get(id).name, "ar").equals(value));
    }

    /** locale null: either language's name may match. */
    List<Product> searchProducts(String query, String locale, Collection<String> facets) {
        // Hits here are ordered by units sold alone, whereas Algolia first orders hits by its
        // textual relevance criteria and only then by any custom ranking.
        return parents().stream()
                .filter(p -> query.trim().isEmpty() || (locale == null ? List.of("en", "ar") : List.of(locale)).stream()
                        .anyMatch(l -> matches(query, searchText(p, l))))
                .filter(p -> facets.stream().allMatch(f -> f.trim().isEmpty() || inFacet(p, f)))
                .sorted(Comparator.comparing((Product p) -> -p.sold))
                .collect(Collectors.toList());
    }

    /**
     * Query suggestions: product names, brand and category names of both languages that match
     * the query, the most hits first. Each names the categories its hits fall in.
     */
    List<JsonObject> suggestions(String query) {
        Map<String, String> candidates = new LinkedHashMap<>();
        for (String locale : List.of("en", "ar")) {
            parents().forEach(p -> candidates.put(tr(p.name, locale), locale));
            attributes.get("brand").options.forEach(b -> candidates.put(tr(b.getAsJsonObject("label"), locale), locale));
            categories.values().forEach(c -> candidates.put(tr(c.name, locale), locale));
        }
        List<JsonObject> hits = new ArrayList<>();
        candidates.forEach((text, locale) -> {
            if (!matches(query, text)) {
                return;
            }
            List<Product> found = searchProducts(text, locale, List.of());
            if (found.isEmpty()) {
                return;
            }
            Map<String, Integer> perCategory = new LinkedHashMap<>();
            found.forEach(p -> p.categories.forEach(id -> perCategory.merge(tr(categories.get(id).name, locale), 1, Integer::sum)));
            JsonArray exact = new JsonArray();
            perCategory.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(3)
                    .forEach(en -> exact.add(o("value", en.getKey(), "count", en.getValue())));
            hits.add(o("nb_words", words(text).size(), "popularity", found.stream().mapToInt(p -> p.sold).sum(),
                    "product_flat", o("exact_nb_hits", found.size(), "facets", o("exact_matches", o("category_id", exact),
                            "analytics", o("category_id", exact.deepCopy()))),
                    "query", text, "objectID", text,
                    "_highlightResult", o("query", o("value", text, "matchLevel", "full", "matchedWords", words(query)))));
        });
        hits.sort(Comparator.comparing((JsonObject h) -> -h.get("popularity").getAsInt()));
        return hits;
    }

    JsonObject searchHit(Product p, String locale, Channel ch) {
        return o("product_id", Integer.parseInt(p.id), "name", tr(p.name, locale), "locale", locale, "channel", ch.code,
                "price", money(finalPrice(p), ch), "category_id", p.categories.stream().map(id -> tr(categories.get(id).name, locale)).collect(Collectors.toList()),
                "objectID", p.id + "-" + locale + "-" + ch.code,
                "_highlightResult", o("name", o("value", tr(p.name, locale), "matchLevel", "full")));
    }
}
