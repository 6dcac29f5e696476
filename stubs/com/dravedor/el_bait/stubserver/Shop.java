// Stand-in for the shop's REST backend, which can't be had here: the endpoints under /api/ and
// the in-memory state behind them (accounts and tokens, addresses, wishlists, carts with promo
// codes, orders, reviews, help requests), plus the search the Algolia stand-in posts to.
package com.dravedor.el_bait.stubserver;

import static com.dravedor.el_bait.stubserver.Catalogue.formatted;
import static com.dravedor.el_bait.stubserver.Catalogue.money;
import static com.dravedor.el_bait.stubserver.Catalogue.raw;
import static com.dravedor.el_bait.stubserver.Catalogue.round;
import static com.dravedor.el_bait.stubserver.Catalogue.s;
import static com.dravedor.el_bait.stubserver.Catalogue.tr;
import static com.dravedor.el_bait.stubserver.StubServer.arr;
import static com.dravedor.el_bait.stubserver.StubServer.o;

import com.dravedor.el_bait.stubserver.Catalogue.Channel;
import com.dravedor.el_bait.stubserver.Catalogue.Product;
import com.dravedor.el_bait.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

class Shop {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] STATUSES = {"pending", "processing", "shipped", "delivered"};

    final Catalogue cat;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    int helpRequests;
    final double shippingRate, freeMinimum;
    final int deliveryDays;
    int nextId = 1;
    int nextOrderId = 1001;

    static class Account {
        String id, email, password, firstName, lastName, phone, countryCode, image, createdAt, locale, channel;
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final Map<String, String> wishlist = new LinkedHashMap<>();
        final List<CartItem> cart = new ArrayList<>();
        String coupon, cartAddressId;
        final List<Order> orders = new ArrayList<>();
    }

    static class CartItem {
        String id, productId;
        int qty;
    }

    static class Order {
        String id, status, createdAt, coupon;
        Channel channel;
        Map<String, Object> address;
        final List<OrderItem> items = new ArrayList<>();
        double subTotal, discount, shipping, grandTotal;
        boolean reviewed;
    }

    static class OrderItem {
        String id, productId;
        int qty;
        double price;
        Catalogue.Review review;
    }

    Shop(Catalogue cat) {
        this.cat = cat;
        JsonObject shipping = cat.seed.getAsJsonObject("shipping");
        shippingRate = shipping.get("rate").getAsDouble();
        freeMinimum = shipping.get("free_minimum").getAsDouble();
        deliveryDays = shipping.get("delivery_days").getAsInt();
        for (JsonElement e : cat.seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            Account acc = newAccount(s(a, "email"), s(a, "password"), s(a, "first_name"), s(a, "last_name"), s(a, "phone"), s(a, "country_code"));
            for (JsonElement ad : a.getAsJsonArray("addresses")) {
                JsonObject f = ad.getAsJsonObject();
                Map<String, String> fields = new LinkedHashMap<>();
                f.entrySet().forEach(en -> fields.put(en.getKey(), en.getValue().getAsString()));
                fields.put("address1[0]", fields.remove("address1"));
                saveAddress(acc, new LinkedHashMap<>(), fields);
            }
            for (JsonElement w : a.getAsJsonArray("wishlist")) {
                acc.wishlist.put(w.getAsString(), acc.createdAt);
            }
            for (JsonElement oe : a.getAsJsonArray("orders")) {
                JsonObject os = oe.getAsJsonObject();
                for (JsonElement ie : os.getAsJsonArray("items")) {
                    CartItem item = new CartItem();
                    item.id = nextId();
                    item.productId = s(ie.getAsJsonObject(), "product_id");
                    item.qty = ie.getAsJsonObject().get("qty").getAsInt();
                    acc.cart.add(item);
                }
                acc.cartAddressId = (String) acc.addresses.get(0).get("id");
                String created = LocalDateTime.now().minusDays(os.get("days_ago").getAsInt()).withNano(0).format(STAMP);
                Order order = placeOrder(acc, cat.channel(s(os, "channel")), s(os, "id"), created);
                order.status = s(os, "status");
                nextOrderId = Math.max(nextOrderId, Integer.parseInt(order.id) + 1);
            }
        }
    }

    String nextId() {
        return String.valueOf(nextId++);
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // ---- replies ----

    static JsonObject refuse(String code, String message) {
        return o("status", o("code", code, "message", message));
    }

    static JsonObject ok(String message, Object data) {
        JsonObject reply = refuse("200", message);
        if (data != null) {
            reply.add("data", StubServer.j(data));
        }
        return reply;
    }

    /** One page of a list with Laravel-style links and meta. */
    static JsonObject paged(List<JsonObject> all, Request r, int perPage, String path) {
        int total = all.size();
        int last = Math.max(1, (total + perPage - 1) / perPage);
        int page = r.page();
        int from = Math.min(total, (page - 1) * perPage);
        int to = Math.min(total, from + perPage);
        JsonObject reply = ok("Success", arr(all.subList(from, to)));
        String url = "/api/" + path + "?page=";
        reply.add("links", o("first", url + 1, "last", url + last, "prev", page > 1 ? url + (page - 1) : null,
                "next", page < last ? url + (page + 1) : null));
        reply.add("meta", o("current_page", page, "from", to > from ? from + 1 : null, "last_page", last,
                "path", "/api/" + path, "per_page", perPage, "to", to > from ? to : null, "total", total));
        return reply;
    }

    boolean ar(Request r) {
        return "ar".equals(r.locale());
    }

    String msg(Request r, String en, String arabic) {
        return ar(r) ? arabic : en;
    }

    // ---- routing ----

    JsonObject handle(Request r, String path) {
        Account me = r.token == null ? null : tokens.get(r.token);
        if (me != null) {
            // Calls without locale or channel (remove-item, wishlist/add) answer in the customer's
            // last ones.
            boolean knownChannel = cat.channels.stream().anyMatch(c -> c.code.equals(r.p("channel")));
            if (knownChannel) {
                me.channel = r.p("channel");
            } else if (me.channel != null) {
                r.query.put("channel", me.channel);
            }
            String asked = r.p("locale");
            if ("en".equals(asked) || "ar".equals(asked)) {
                me.locale = asked;
            } else if (me.locale != null) {
                r.query.put("locale", me.locale);
            }
        }
        Channel ch = cat.channel(r.p("channel"));
        String locale = r.locale();
        Set<String> saved = me == null ? Collections.emptySet() : me.wishlist.keySet();
        if ("POST".equals(r.method) && path.equals("search")) {
            return search(r, ch);
        }
        switch (r.method + " " + path) {
            case "GET channels":
                return paged(cat.channels.stream().map(c -> cat.channelJson(c, locale)).collect(Collectors.toList()), r, 10, path);
            case "GET terms":
                return ok(tr(cat.seed.getAsJsonObject("terms"), locale), o("content", tr(cat.seed.getAsJsonObject("terms"), locale)));
            case "GET explore":
                return explore(locale, ch, saved);
            case "GET categories":
                return paged(cat.categories.values().stream().map(c -> cat.categoryJson(c, locale, ch)).collect(Collectors.toList()), r, 10, path);
            case "GET products": {
                Map<String, String> params = new HashMap<>(r.query);
                return paged(cat.filter(params, ch).stream().map(p -> cat.card(p, locale, ch, saved)).collect(Collectors.toList()),
                        r, Integer.parseInt(r.p("limit", "6")), path);
            }
            case "POST products/list":
                return productsById(r, locale, ch, saved);
            case "GET products/get": {
                Product p = cat.products.get(r.p("product_id", ""));
                return p == null ? refuse("404", msg(r, "This product does not exist.", "هذا المنتج غير موجود."))
                        : ok("Success", cat.details(p, locale, ch, saved));
            }
            case "GET products/related": {
                Product p = cat.products.get(r.p("product_id", ""));
                return p == null ? refuse("404", msg(r, "This product does not exist.", "هذا المنتج غير موجود."))
                        : ok("Success", cat.related(p).stream().map(x -> cat.card(x, locale, ch, saved)).collect(Collectors.toList()));
            }
            case "GET reviews/get": {
                Product p = cat.products.get(r.p("product_id", ""));
                if (p == null) {
                    return refuse("404", msg(r, "This product does not exist.", "هذا المنتج غير موجود."));
                }
                JsonObject reply = paged(cat.reviewsOf(p).stream().map(cat::reviewJson).collect(Collectors.toList()), r, 10, path);
                reply.add("percentage", cat.reviewSummary(p, false));
                return reply;
            }
            case "POST customer/check":
                return checkAccount(r);
            case "POST customer/login":
                return login(r);
            case "POST customer/register":
                return register(r);
            case "POST customer/forgot-password": {
                String email = r.p("email", "").toLowerCase(Locale.ROOT);
                return accounts.containsKey(email)
                        ? ok(msg(r, "We have e-mailed your reset password link to " + email + ".", "أرسلنا رابط إعادة تعيين كلمة المرور إلى " + email + "."), null)
                        : refuse("404", msg(r, "We can't find an account with that e-mail address.", "لا يوجد حساب بهذا البريد الإلكتروني."));
            }
            default:
                break;
        }
        if (me == null) {
            if (path.startsWith("customer/") || path.startsWith("checkout/") || path.startsWith("addresses") || path.startsWith("wishlist")
                    || path.startsWith("orders") || path.startsWith("reviews/") || path.startsWith("help/")) {
                if ("GET checkout/cart".equals(r.method + " " + path)) {
                    return ok(msg(r, "Your cart is empty.", "سلة التسوق فارغة."), null);
                }
                return refuse("401", msg(r, "Please log in first.", "من فضلك سجل الدخول أولا."));
            }
            return null;
        }
        switch (r.method + " " + path) {
            case "GET customer/get":
                return ok("Success", accountJson(me, r.token));
            case "POST customer/profile":
                return updateProfile(r, me);
            case "GET customer/logout":
                tokens.remove(r.token);
                return ok(msg(r, "Logged out successfully.", "تم تسجيل الخروج بنجاح."), null);
            case "GET addresses":
                return ok("Success", me.addresses.stream().map(Shop::addressJson).collect(Collectors.toList()));
            case "POST addresses/create":
            case "POST addresses/update":
                return saveAddress(r, me, path.endsWith("update"));
            case "DELETE addresses": {
                Map<String, Object> address = address(me, r.p("id"));
                if (address == null) {
                    return refuse("404", msg(r, "This address does not exist.", "هذا العنوان غير موجود."));
                }
                me.addresses.remove(address);
                if (address.get("id").equals(me.cartAddressId)) {
                    me.cartAddressId = null;
                }
                return ok(msg(r, "Address deleted.", "تم حذف العنوان."), null);
            }
            case "GET wishlist":
                return paged(wishlist(me, locale, ch), r, 10, path);
            case "GET wishlist/add":
                return toggleWish(r, me);
            case "GET checkout/cart":
                return cartReply(r, me, ch, "Success");
            case "POST checkout/cart/add":
                return addToCart(r, me);
            case "POST checkout/cart/update":
                return updateCart(r, me, ch);
            case "GET checkout/cart/remove-item": {
                boolean removed = me.cart.removeIf(i -> i.id.equals(r.p("item_id")));
                if (!removed) {
                    return refuse("404", msg(r, "This item is not in your cart.", "هذا المنتج غير موجود في السلة."));
                }
                return cartReply(r, me, ch, msg(r, "Item removed from your cart.", "تم حذف المنتج من السلة."));
            }
            case "GET checkout/cart/empty":
                me.cart.clear();
                me.coupon = null;
                return ok(msg(r, "Your cart is now empty.", "تم إفراغ السلة."), null);
            case "POST checkout/cart/coupon":
                return applyCoupon(r, me, ch);
            case "DELETE checkout/cart/coupon":
                if (me.coupon == null) {
                    return refuse("422", msg(r, "No promo code is applied.", "لا يوجد كود خصم مطبق."));
                }
                me.coupon = null;
                return cartReply(r, me, ch, msg(r, "Promo code removed.", "تم إلغاء كود الخصم."));
            case "POST checkout/prepare-order":
                return prepareOrder(r, me, ch);
            case "POST checkout/save-order":
                return saveOrder(r, me, ch);
            case "GET orders":
                return ok("Success", me.orders.stream().map(x -> orderJson(x, locale)).collect(Collectors.toList()));
            case "POST orders/cancel":
                return cancelOrder(r, me);
            case "POST reviews/create":
                return addReviews(r, me);
            case "GET help/subjects-list": {
                List<JsonObject> subjects = new ArrayList<>();
                cat.seed.getAsJsonArray("help_subjects").forEach(e -> subjects.add(o("id", s(e.getAsJsonObject(), "id"),
                        "name", tr(e.getAsJsonObject().getAsJsonObject("name"), locale))));
                return ok("Success", o("subjects", subjects, "orders", me.orders.stream().map(x -> x.id).collect(Collectors.toList())));
            }
            case "POST help/submit":
                return submitHelp(r, me);
            default:
                return null;
        }
    }

    // ---- catalogue replies ----

    JsonObject explore(String locale, Channel ch, Set<String> saved) {
        // The top categories, and Clothing (8), whose products fill the fashion section: the app's
        // see-all of that section looks for id 8 among these.
        List<JsonObject> categories = cat.categories.values().stream().filter(c -> c.parent == null || c.id.equals("8"))
                .map(c -> cat.categoryJson(c, locale, ch)).collect(Collectors.toList());
        List<JsonObject> deals = new ArrayList<>();
        for (Product p : cat.parents()) {
            double off = 1 - cat.finalPrice(p) / cat.originalPrice(p);
            if (off > 0) {
                JsonObject deal = cat.card(p, locale, ch, saved);
                deal.addProperty("image", cat.imageUrls(p).get(0));
                deal.addProperty("percentage", String.valueOf(Math.round(off * 100)));
                deals.add(deal);
            }
        }
        List<Product> best = cat.parents();
        best.sort((a, b) -> b.sold - a.sold);
        return ok("Success", o("categories", categories, "deals", deals,
                "best_sellers", best.stream().limit(8).map(p -> cat.card(p, locale, ch, saved)).collect(Collectors.toList()),
                "electronics", cat.inCategory("4").stream().map(p -> cat.card(p, locale, ch, saved)).collect(Collectors.toList()),
                "fashion", cat.inCategory("8").stream().map(p -> cat.card(p, locale, ch, saved)).collect(Collectors.toList())));
    }

    /** product_ids[0], product_ids[1]... in that order; unknown ids are left out. */
    JsonObject productsById(Request r, String locale, Channel ch, Set<String> saved) {
        List<JsonObject> cards = new ArrayList<>();
        for (int i = 0; r.p("product_ids[" + i + "]") != null; i++) {
            Product p = cat.products.get(r.p("product_ids[" + i + "]"));
            if (p != null) {
                cards.add(cat.card(p, locale, ch, saved));
            }
        }
        return paged(cards, r, Math.max(1, cards.size()), "products/list");
    }

    /**
     * Body: JSON {"index", "query", "page" (0-based), "hitsPerPage" (20), "facetFilters" (an array of
     * strings or nested arrays: a category name, id or "category_id:x"), "filters" ("locale:en AND
     * channel:egypt")}. Without a locale filter both languages match.
     */
    JsonObject search(Request r, Channel fallback) {
        JsonObject body = r.body.trim().startsWith("{") ? JsonParser.parseString(r.body).getAsJsonObject() : new JsonObject();
        Map<String, String> params = new LinkedHashMap<>();
        body.entrySet().forEach(en -> params.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString()));
        params.putAll(r.form);
        params.putAll(r.query);
        String index = params.getOrDefault("index", "");
        String query = params.getOrDefault("query", "");
        int page = (int) Catalogue.number(params.get("page"), 0);
        int perPage = Math.max(1, (int) Catalogue.number(params.get("hitsPerPage"), 20));
        List<String> facets = new ArrayList<>();
        // Every quoted string anywhere in facetFilters becomes one facet, and searchProducts
        // requires all of them, so a nested array is treated as AND here; in Algolia the values
        // inside a nested array are combined with OR. A bare value with no "attribute:" part is
        // also accepted here, and whatever comes before the colon is ignored, whereas Algolia
        // matches each facet filter against the attribute it names.
        Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(params.getOrDefault("facetFilters", ""));
        while (m.find()) {
            facets.add(m.group(1));
        }
        String filters = params.getOrDefault("filters", "");
        // Only the first locale:x and channel:x terms are read from filters; any other term, and
        // every AND, OR or NOT, is ignored, unlike Algolia, which applies the whole filter
        // expression.
        String locale = filter(filters, "locale", null);
        Channel ch = cat.channel(filter(filters, "channel", fallback.code));
        List<JsonObject> hits = index.contains("suggestion") ? cat.suggestions(query)
                : cat.searchProducts(query, locale, facets).stream().map(p -> cat.searchHit(p, locale != null ? locale
                : Catalogue.matches(query, cat.searchText(p, "ar")) ? "ar" : "en", ch)).collect(Collectors.toList());
        int from = Math.min(hits.size(), page * perPage);
        int to = Math.min(hits.size(), from + perPage);
        // processingTimeMS is always 1 and exhaustiveNbHits is always true here, while Algolia
        // reports the time it actually took and whether the hit count is exact.
        return o("hits", hits.subList(from, to), "nbHits", hits.size(), "page", page,
                "nbPages", (hits.size() + perPage - 1) / perPage, "hitsPerPage", perPage, "processingTimeMS", 1,
                "exhaustiveNbHits", true, "query", query, "params", "query=" + query + "&page=" + page, "index", index);
    }

    static String filter(String filters, String key, String fallback) {
        Matcher m = Pattern.compile(key + ":\"?([\\w\\-]+)").matcher(filters);
        return m.find() ? m.group(1) : fallback;
    }

    // ---- accounts ----

    Account newAccount(String email, String password, String first, String last, String phone, String countryCode) {
        Account acc = new Account();
        acc.id = nextId();
        acc.email = email.toLowerCase(Locale.ROOT);
        acc.password = password;
        acc.firstName = first;
        acc.lastName = last;
        acc.phone = phone;
        acc.countryCode = countryCode;
        acc.createdAt = now();
        accounts.put(acc.email, acc);
        return acc;
    }

    JsonObject accountJson(Account acc, String token) {
        return o("token", token, "user", o("id", acc.id, "email", acc.email, "first_name", acc.firstName, "last_name", acc.lastName,
                "name", acc.firstName + " " + acc.lastName, "phone", acc.phone, "country_code", acc.countryCode,
                "image", acc.image, "created_at", acc.createdAt));
    }

    String newToken(Account acc) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, acc);
        return token;
    }

    static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    JsonObject checkAccount(Request r) {
        String email = r.p("email", "").toLowerCase(Locale.ROOT);
        if (!validEmail(email)) {
            return refuse("422", msg(r, "Please enter a valid e-mail address.", "من فضلك أدخل بريدا إلكترونيا صحيحا."));
        }
        return accounts.containsKey(email)
                ? refuse("201", msg(r, "Welcome back, please enter your password.", "مرحبا بعودتك، من فضلك أدخل كلمة المرور."))
                : refuse("200", msg(r, "No account uses this e-mail yet, please sign up.", "لا يوجد حساب بهذا البريد، من فضلك أنشئ حسابا."));
    }

    JsonObject login(Request r) {
        Account acc = accounts.get(r.p("email", "").toLowerCase(Locale.ROOT));
        if (acc == null || !acc.password.equals(r.p("password"))) {
            return refuse("401", msg(r, "The e-mail or password is incorrect.", "البريد الإلكتروني أو كلمة المرور غير صحيحة."));
        }
        return ok(msg(r, "Logged in successfully.", "تم تسجيل الدخول بنجاح."), accountJson(acc, newToken(acc)));
    }

    JsonObject register(Request r) {
        String email = r.p("email", "").toLowerCase(Locale.ROOT);
        String first = r.p("first_name", ""), last = r.p("last_name", ""), password = r.p("password", "");
        if (first.isEmpty() || last.isEmpty()) {
            return refuse("422", msg(r, "Please enter your first and last name.", "من فضلك أدخل الاسم الأول واسم العائلة."));
        } else if (!validEmail(email)) {
            return refuse("422", msg(r, "Please enter a valid e-mail address.", "من فضلك أدخل بريدا إلكترونيا صحيحا."));
        } else if (accounts.containsKey(email)) {
            return refuse("422", msg(r, "The e-mail has already been taken.", "هذا البريد مستخدم بالفعل."));
        } else if (password.length() < 6) {
            return refuse("422", msg(r, "The password must be at least 6 characters.", "يجب ألا تقل كلمة المرور عن 6 أحرف."));
        }
        Account acc = newAccount(email, password, first, last, r.p("phone", ""), r.p("country_code", ""));
        return ok(msg(r, "Your account has been created.", "تم إنشاء حسابك."), accountJson(acc, newToken(acc)));
    }

    /** Multipart: first_name, last_name, image (file), phone + country_code, oldpassword + password + password_confirmation. */
    JsonObject updateProfile(Request r, Account me) {
        String password = r.p("password", "");
        if (!password.isEmpty()) {
            if (r.p("oldpassword") != null && !me.password.equals(r.p("oldpassword"))) {
                return refuse("422", msg(r, "The current password is incorrect.", "كلمة المرور الحالية غير صحيحة."));
            } else if (password.length() < 6) {
                return refuse("422", msg(r, "The password must be at least 6 characters.", "يجب ألا تقل كلمة المرور عن 6 أحرف."));
            } else if (r.p("password_confirmation") != null && !password.equals(r.p("password_confirmation"))) {
                return refuse("422", msg(r, "The password confirmation does not match.", "تأكيد كلمة المرور غير مطابق."));
            }
            me.password = password;
        }
        if (r.p("first_name") != null || r.p("last_name") != null) {
            if (r.p("first_name", "").isEmpty() || r.p("last_name", "").isEmpty()) {
                return refuse("422", msg(r, "Please enter your first and last name.", "من فضلك أدخل الاسم الأول واسم العائلة."));
            }
            me.firstName = r.p("first_name", "");
            me.lastName = r.p("last_name", "");
        }
        if (r.p("phone") != null) {
            me.phone = r.p("phone", "");
            me.countryCode = r.p("country_code", me.countryCode);
        }
        byte[] image = r.files.get("image");
        if (image != null && image.length > 0) {
            String key = "upload/" + me.id + "-" + nextId() + ".png";
            uploads.put(key, image);
            me.image = cat.baseUrl + "/images/" + key;
        }
        return ok(msg(r, "Your profile has been updated.", "تم تحديث بياناتك."), accountJson(me, r.token));
    }

    // ---- addresses ----

    static final List<String> ADDRESS_FIELDS = List.of("location_name", "building_no", "floor_no", "flat_no", "city", "country", "country_name", "details");

    Map<String, Object> address(Account me, String id) {
        return me.addresses.stream().filter(a -> a.get("id").equals(id)).findFirst().orElse(null);
    }

    static JsonObject addressJson(Map<String, Object> address) {
        JsonObject json = new JsonObject();
        address.forEach((k, v) -> json.add(k, StubServer.j(v)));
        return json;
    }

    void saveAddress(Account me, Map<String, Object> address, Map<String, String> fields) {
        if (address.isEmpty()) {
            address.put("id", nextId());
            me.addresses.add(address);
        }
        for (String field : ADDRESS_FIELDS) {
            if (fields.containsKey(field)) {
                address.put(field, fields.get(field));
            }
        }
        List<String> lines = new ArrayList<>();
        for (int i = 0; fields.get("address1[" + i + "]") != null; i++) {
            lines.add(fields.get("address1[" + i + "]"));
        }
        if (!lines.isEmpty() || !address.containsKey("address1")) {
            address.put("address1", lines);
        }
    }

    JsonObject saveAddress(Request r, Account me, boolean update) {
        Map<String, Object> address = new LinkedHashMap<>();
        if (update) {
            address = address(me, r.p("address_id"));
            if (address == null) {
                return refuse("404", msg(r, "This address does not exist.", "هذا العنوان غير موجود."));
            }
        }
        if (r.p("address1[0]", "").isEmpty() || r.p("city", "").isEmpty() || r.p("location_name", "").isEmpty()) {
            return refuse("422", msg(r, "Please enter the location name, address and city.", "من فضلك أدخل اسم الموقع والعنوان والمدينة."));
        }
        saveAddress(me, address, r.form);
        return ok(update ? msg(r, "Address updated.", "تم تعديل العنوان.") : msg(r, "Address added.", "تمت إضافة العنوان."), addressJson(address));
    }

    // ---- wishlist ----

    List<JsonObject> wishlist(Account me, String locale, Channel ch) {
        List<JsonObject> list = new ArrayList<>();
        me.wishlist.forEach((id, at) -> list.add(o("id", id, "product", cat.card(cat.products.get(id), locale, ch, me.wishlist.keySet()), "created_at", at)));
        Collections.reverse(list);
        return list;
    }

    JsonObject toggleWish(Request r, Account me) {
        String id = r.p("id", "");
        if (!cat.products.containsKey(id)) {
            return refuse("404", msg(r, "This product does not exist.", "هذا المنتج غير موجود."));
        } else if (me.wishlist.remove(id) != null) {
            return ok(msg(r, "Item removed from your wishlist.", "تم حذف المنتج من المفضلة."), null);
        }
        me.wishlist.put(id, now());
        return ok(msg(r, "Item added to your wishlist.", "تمت إضافة المنتج إلى المفضلة."), null);
    }

    // ---- cart ----

    JsonObject addToCart(Request r, Account me) {
        Product p = cat.products.get(r.p("product_id", ""));
        int qty = (int) Catalogue.number(r.p("quantity"), 1);
        if (p == null) {
            return refuse("404", msg(r, "This product does not exist.", "هذا المنتج غير موجود."));
        } else if (p.configurable()) {
            return refuse("422", msg(r, "Please choose the colour and storage size first.", "من فضلك اختر اللون وسعة التخزين أولا."));
        } else if (qty < 1) {
            return refuse("422", msg(r, "The quantity must be at least 1.", "يجب أن تكون الكمية 1 على الأقل."));
        }
        CartItem item = me.cart.stream().filter(i -> i.productId.equals(p.id)).findFirst().orElse(null);
        int wanted = qty + (item == null ? 0 : item.qty);
        if (wanted > p.stock) {
            return refuse("422", p.stock == 0 ? msg(r, "This product is out of stock.", "هذا المنتج غير متوفر حاليا.")
                    : msg(r, "Only " + p.stock + " left in stock.", "المتبقي في المخزون " + p.stock + " فقط."));
        }
        if (item == null) {
            item = new CartItem();
            item.id = nextId();
            item.productId = p.id;
            me.cart.add(item);
        }
        item.qty = wanted;
        return ok(msg(r, "Item added to your cart.", "تمت إضافة المنتج إلى السلة."), null);
    }

    /** qty[itemId]=n for each item to change. */
    JsonObject updateCart(Request r, Account me, Channel ch) {
        Map<CartItem, Integer> changes = new LinkedHashMap<>();
        for (Map.Entry<String, String> en : r.form.entrySet()) {
            Matcher m = Pattern.compile("qty\\[(.+)]").matcher(en.getKey());
            if (!m.matches()) {
                continue;
            }
            CartItem item = me.cart.stream().filter(i -> i.id.equals(m.group(1))).findFirst().orElse(null);
            int qty = (int) Catalogue.number(en.getValue(), 0);
            if (item == null) {
                return refuse("404", msg(r, "This item is not in your cart.", "هذا المنتج غير موجود في السلة."));
            } else if (qty < 1) {
                return refuse("422", msg(r, "The quantity must be at least 1.", "يجب أن تكون الكمية 1 على الأقل."));
            }
            int stock = cat.products.get(item.productId).stock;
            if (qty > stock) {
                return refuse("422", msg(r, "Only " + stock + " left in stock.", "المتبقي في المخزون " + stock + " فقط."));
            }
            changes.put(item, qty);
        }
        if (changes.isEmpty()) {
            return refuse("422", msg(r, "Nothing to update.", "لا يوجد ما يمكن تحديثه."));
        }
        changes.forEach((item, qty) -> item.qty = qty);
        return cartReply(r, me, ch, msg(r, "Cart updated.", "تم تحديث السلة."));
    }

    JsonObject applyCoupon(Request r, Account me, Channel ch) {
        String code = r.p("code", "").toUpperCase(Locale.ROOT);
        JsonObject promo = promo(code);
        if (me.cart.isEmpty()) {
            return refuse("422", msg(r, "Your cart is empty.", "سلة التسوق فارغة."));
        } else if (promo == null) {
            return refuse("422", msg(r, "The promo code is not valid.", "كود الخصم غير صحيح."));
        } else if (promo.has("expired") && promo.get("expired").getAsBoolean()) {
            return refuse("422", msg(r, "This promo code has expired.", "انتهت صلاحية كود الخصم."));
        }
        double minimum = money(promo.get("min_subtotal").getAsDouble(), ch);
        if (subTotal(me, ch) < minimum) {
            return refuse("422", msg(r, "This promo code needs a subtotal of at least " + formatted(minimum, ch) + ".",
                    "يتطلب كود الخصم مجموعا لا يقل عن " + formatted(minimum, ch) + "."));
        }
        me.coupon = code;
        return cartReply(r, me, ch, msg(r, "Promo code applied.", "تم تطبيق كود الخصم."));
    }

    JsonObject promo(String code) {
        for (JsonElement e : cat.seed.getAsJsonArray("promo_codes")) {
            if (s(e.getAsJsonObject(), "code").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    double unitPrice(Product p, Channel ch) {
        return money(cat.finalPrice(p), ch);
    }

    double subTotal(Account me, Channel ch) {
        return round(me.cart.stream().mapToDouble(i -> unitPrice(cat.products.get(i.productId), ch) * i.qty).sum());
    }

    double discount(Account me, Channel ch, double subTotal) {
        JsonObject promo = me.coupon == null ? null : promo(me.coupon);
        if (promo == null) {
            return 0;
        }
        double amount = promo.get("amount").getAsDouble();
        switch (s(promo, "type")) {
            case "percent":
                return round(subTotal * amount / 100);
            case "fixed":
                return Math.min(subTotal, money(amount, ch));
            default:
                return 0;
        }
    }

    /** The cart JSON: items, totals, shipping rate, free-shipping threshold and its message. */
    JsonObject cartJson(Account me, Channel ch, String locale) {
        double sub = subTotal(me, ch);
        double discount = discount(me, ch, sub);
        double minimum = money(freeMinimum, ch);
        boolean freeCoupon = me.coupon != null && "free_shipping".equals(s(promo(me.coupon), "type"));
        double shipping = freeCoupon || sub - discount >= minimum ? 0 : money(shippingRate, ch);
        double remaining = Math.max(0, round(minimum - (sub - discount)));
        String message = remaining > 0 && !freeCoupon
                ? ("ar".equals(locale) ? "أضف " + formatted(remaining, ch) + " للحصول على شحن مجاني" : "Add " + formatted(remaining, ch) + " more to get free shipping")
                : ("ar".equals(locale) ? "طلبك مؤهل للشحن المجاني" : "Your order qualifies for free shipping");
        JsonArray items = new JsonArray();
        for (CartItem i : me.cart) {
            Product p = cat.products.get(i.productId);
            double line = round(unitPrice(p, ch) * i.qty);
            JsonObject attributes = new JsonObject();
            p.options.forEach((code, optionId) -> attributes.add(code, o("attribute_id", cat.attributes.get(code).id,
                    "attribute_name", tr(cat.attributes.get(code).name, locale), "option_id", optionId,
                    "option_label", tr(cat.option(code, optionId).getAsJsonObject("label"), locale))));
            items.add(o("id", i.id, "name", cat.name(p, locale), "quantity", String.valueOf(i.qty),
                    "price", String.format(Locale.US, "%,.2f", line), "currency", ch.currency,
                    "product", cat.card(p, locale, ch, me.wishlist.keySet()),
                    "additional", o("product_id", p.root().id, "quantity", String.valueOf(i.qty), "is_configurable", p.parent != null,
                            "selected_configurable_option", p.parent != null ? p.id : null,
                            "super_attribute", p.parent != null ? p.options.toString() : null, "attributes", attributes)));
        }
        Map<String, Object> address = me.cartAddressId == null ? null : address(me, me.cartAddressId);
        double grand = round(sub - discount + shipping);
        return o("id", me.id, "coupon_code", me.coupon, "items_count", me.cart.size(),
                "sub_total", raw(sub), "formated_sub_total", formatted(sub, ch),
                "discount", raw(discount), "formated_discount", formatted(discount, ch),
                "grand_total", raw(grand), "formated_grand_total", formatted(grand, ch),
                "items", items, "selected_shipping_rate", o("method", "flatrate_flatrate", "price", raw(shipping), "formated_price", formatted(shipping, ch)),
                "shipping_address", address == null ? null : addressJson(address),
                "freeShipping", o("status", "1", "minimum_amount", raw(minimum), "formated_minimum_amount", formatted(minimum, ch),
                        "remaining_amount", raw(remaining), "formated_remaining_amount", formatted(remaining, ch), "message", message));
    }

    /** An empty cart has no data. */
    JsonObject cartReply(Request r, Account me, Channel ch, String message) {
        return ok(message, me.cart.isEmpty() ? null : cartJson(me, ch, r.locale()));
    }

    String estimatedDelivery(String createdAt, String locale) {
        return LocalDateTime.parse(createdAt, STAMP).plusDays(deliveryDays)
                .format(DateTimeFormatter.ofPattern("d MMMM yyyy", "ar".equals(locale) ? new Locale("ar") : Locale.ENGLISH));
    }

    /** Cash on delivery to one of the customer's addresses (billing[address_id]). */
    JsonObject prepareOrder(Request r, Account me, Channel ch) {
        if (me.cart.isEmpty()) {
            return refuse("422", msg(r, "Your cart is empty.", "سلة التسوق فارغة."));
        } else if (!"cashondelivery".equals(r.p("payment[method]", "cashondelivery"))) {
            return refuse("422", msg(r, "Only cash on delivery is available.", "الدفع عند الاستلام هو الطريقة المتاحة فقط."));
        }
        Map<String, Object> address = address(me, r.p("billing[address_id]", r.p("shipping[address_id]", "")));
        if (address == null) {
            return refuse("422", msg(r, "Please choose a delivery address.", "من فضلك اختر عنوان التوصيل."));
        }
        for (CartItem i : me.cart) {
            Product p = cat.products.get(i.productId);
            if (i.qty > p.stock) {
                return refuse("422", msg(r, cat.name(p, "en") + ": only " + p.stock + " left in stock.", cat.name(p, "ar") + ": المتبقي " + p.stock + " فقط."));
            }
        }
        me.cartAddressId = (String) address.get("id");
        JsonObject cart = cartJson(me, ch, r.locale());
        cart.addProperty("estimated_delivery", estimatedDelivery(now(), r.locale()));
        return ok("Success", o("cart", cart));
    }

    JsonObject saveOrder(Request r, Account me, Channel ch) {
        if (me.cart.isEmpty()) {
            return refuse("422", msg(r, "Your cart is empty.", "سلة التسوق فارغة."));
        } else if (me.cartAddressId == null || address(me, me.cartAddressId) == null) {
            return refuse("422", msg(r, "Please choose a delivery address.", "من فضلك اختر عنوان التوصيل."));
        }
        for (CartItem i : me.cart) {
            Product p = cat.products.get(i.productId);
            if (i.qty > p.stock) {
                return refuse("422", msg(r, cat.name(p, "en") + ": only " + p.stock + " left in stock.", cat.name(p, "ar") + ": المتبقي " + p.stock + " فقط."));
            }
        }
        Order order = placeOrder(me, ch, String.valueOf(nextOrderId++), now());
        order.items.forEach(i -> cat.products.get(i.productId).stock -= i.qty);
        return ok(msg(r, "Your order #" + order.id + " has been placed.", "تم تسجيل طلبك رقم " + order.id + "."), null);
    }

    /** Turns the cart into an order (status pending) and empties the cart. */
    Order placeOrder(Account me, Channel ch, String id, String createdAt) {
        Order order = new Order();
        order.id = id;
        order.channel = ch;
        order.createdAt = createdAt;
        order.status = "pending";
        order.coupon = me.coupon;
        order.address = new LinkedHashMap<>(address(me, me.cartAddressId));
        for (CartItem i : me.cart) {
            OrderItem item = new OrderItem();
            item.id = nextId();
            item.productId = i.productId;
            item.qty = i.qty;
            item.price = unitPrice(cat.products.get(i.productId), ch);
            order.items.add(item);
        }
        JsonObject cart = cartJson(me, ch, "en");
        order.subTotal = Double.parseDouble(s(cart, "sub_total"));
        order.discount = Double.parseDouble(s(cart, "discount"));
        order.shipping = Double.parseDouble(s(cart.getAsJsonObject("selected_shipping_rate"), "price"));
        order.grandTotal = Double.parseDouble(s(cart, "grand_total"));
        me.orders.add(0, order);
        me.cart.clear();
        me.coupon = null;
        me.cartAddressId = null;
        return order;
    }

    /** status_location 0 pending, 1 processing (or canceled), 2 shipped, 3 delivered. */
    JsonObject orderJson(Order order, String locale) {
        Channel ch = order.channel;
        boolean canceled = "canceled".equals(order.status);
        int step = canceled ? 1 : List.of(STATUSES).indexOf(order.status);
        String[][] labels = {{"Pending", "قيد الانتظار"}, {"Processing", "قيد التجهيز"}, {"Shipped", "تم الشحن"}, {"Delivered", "تم التوصيل"}};
        String label = canceled ? "Canceled" : labels[step]["ar".equals(locale) ? 1 : 0];
        JsonArray items = new JsonArray();
        for (OrderItem i : order.items) {
            Product p = cat.products.get(i.productId);
            items.add(o("id", i.id, "name", cat.name(p, locale), "price", raw(i.price), "formated_price", formatted(i.price, ch),
                    "qty_ordered", String.valueOf(i.qty), "product", cat.card(p, locale, ch, Collections.emptySet()),
                    "is_reviewed", i.review != null, "reviews", i.review == null ? null : cat.reviewJson(i.review)));
        }
        boolean delivered = "delivered".equals(order.status);
        return o("id", order.id, "status", order.status, "status_location", String.valueOf(step), "status_label", label,
                "estimated_delivery", estimatedDelivery(order.createdAt, locale), "canCancel", step <= 1 && !canceled,
                "coupon_code", order.coupon, "currency", ch.currency,
                "sub_total", raw(order.subTotal), "formated_sub_total", formatted(order.subTotal, ch),
                "discount_amount", raw(order.discount), "formated_discount_amount", formatted(order.discount, ch),
                "shipping_amount", raw(order.shipping), "formated_shipping_amount", formatted(order.shipping, ch),
                "grand_total", raw(order.grandTotal), "formated_grand_total", formatted(order.grandTotal, ch),
                "shipping_address", addressJson(order.address), "items", items, "created_at", order.createdAt,
                "is_reviewed", order.reviewed, "canReview", delivered && !order.reviewed);
    }

    Order order(Account me, String id) {
        return me.orders.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
    }

    JsonObject cancelOrder(Request r, Account me) {
        Order order = order(me, r.p("order_id", "").replace("#", ""));
        if (order == null) {
            return refuse("404", msg(r, "This order does not exist.", "هذا الطلب غير موجود."));
        } else if (!"pending".equals(order.status) && !"processing".equals(order.status)) {
            return refuse("422", msg(r, "This order can no longer be canceled.", "لم يعد من الممكن إلغاء هذا الطلب."));
        }
        order.status = "canceled";
        order.items.forEach(i -> cat.products.get(i.productId).stock += i.qty);
        return ok(msg(r, "Your order #" + order.id + " has been canceled.", "تم إلغاء طلبك رقم " + order.id + "."), null);
    }

    /** order_id and ratings[productId][rating] = 1..5, ratings[productId][comment] = text. */
    JsonObject addReviews(Request r, Account me) {
        Order order = order(me, r.p("order_id", "").replace("#", ""));
        if (order == null) {
            return refuse("404", msg(r, "This order does not exist.", "هذا الطلب غير موجود."));
        } else if (!"delivered".equals(order.status)) {
            return refuse("422", msg(r, "You can rate an order once it is delivered.", "يمكنك تقييم الطلب بعد توصيله."));
        }
        Map<String, Map<String, String>> ratings = new LinkedHashMap<>();
        Pattern key = Pattern.compile("ratings\\[([^]]+)]\\[([^]]+)]");
        r.form.forEach((k, v) -> {
            Matcher m = key.matcher(k);
            if (m.matches()) {
                ratings.computeIfAbsent(m.group(1), x -> new HashMap<>()).put(m.group(2), v);
            }
        });
        if (ratings.isEmpty()) {
            return refuse("422", msg(r, "Please rate at least one product.", "من فضلك قيم منتجا واحدا على الأقل."));
        }
        Map<OrderItem, Integer> accepted = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, String>> en : ratings.entrySet()) {
            OrderItem item = order.items.stream().filter(i -> i.productId.equals(en.getKey())
                    || cat.products.get(i.productId).root().id.equals(en.getKey())).findFirst().orElse(null);
            int rating = (int) Catalogue.number(en.getValue().get("rating"), 0);
            if (item == null) {
                return refuse("422", msg(r, "This product is not part of the order.", "هذا المنتج ليس ضمن الطلب."));
            } else if (rating < 1 || rating > 5) {
                return refuse("422", msg(r, "Please give each product 1 to 5 stars.", "من فضلك قيم كل منتج من 1 إلى 5 نجوم."));
            } else if (item.review != null) {
                return refuse("422", msg(r, "You have already rated this product.", "لقد قيمت هذا المنتج من قبل."));
            }
            accepted.put(item, rating);
        }
        accepted.forEach((item, rating) -> item.review = cat.addReview(item.productId, me.firstName + " " + me.lastName.charAt(0) + ".",
                rating, "", ratings.getOrDefault(item.productId, ratings.getOrDefault(cat.products.get(item.productId).root().id, Map.of()))
                        .getOrDefault("comment", ""), now()));
        order.reviewed = true;
        return ok(msg(r, "Thank you for your review.", "شكرا لتقييمك."), null);
    }

    JsonObject submitHelp(Request r, Account me) {
        String subject = r.p("subject_id", "");
        boolean known = false;
        for (JsonElement e : cat.seed.getAsJsonArray("help_subjects")) {
            known |= s(e.getAsJsonObject(), "id").equals(subject);
        }
        if (!known) {
            return refuse("422", msg(r, "Please choose a subject.", "من فضلك اختر الموضوع."));
        } else if (r.p("details", "").isEmpty()) {
            return refuse("422", msg(r, "Please tell us how we can help.", "من فضلك اكتب تفاصيل طلبك."));
        } else if (!r.p("order_id", "").isEmpty() && order(me, r.p("order_id", "").replace("#", "")) == null) {
            return refuse("404", msg(r, "This order does not exist.", "هذا الطلب غير موجود."));
        }
        String id = String.valueOf(++helpRequests);
        return ok(msg(r, "Thank you, our team will contact you soon (request #" + id + ").",
                "شكرا لك، سيتواصل معك فريقنا قريبا (طلب رقم " + id + ")."), null);
    }

    // ---- images ----

    /** "RRGGBB/name.png" is a plain square of that colour; "upload/..." is a photo a customer sent. */
    synchronized byte[] image(String path) {
        if (uploads.containsKey(path)) {
            return uploads.get(path);
        }
        String hex = path.contains("/") ? path.substring(0, path.indexOf('/')) : "";
        return hex.matches("[0-9a-fA-F]{6}") ? StubServer.png(hex) : null;
    }
}
