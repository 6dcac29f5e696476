package com.dravedor.el_bait.TabBarFragments.Search;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Explore.ExploreFragment;
import com.dravedor.el_bait.TabBarFragments.Search.Views.SearchFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Search, its suggestions, results grid and recent searches. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends SearchTestSupport {

    @Test
    public void suggestionPickedFromTheTabSearchesItsCategoryAndIsRemembered() {
        MainActivity main = startMain();
        SearchFragment search = openSearch(main);
        type(search, "nova");
        RecyclerView suggestions = in(search, R.id.RecentSearchRVID);
        List<String> names = texts(suggestions, R.id.RecentSearchTVID);
        List<String> categories = texts(suggestions, R.id.RecentSearchCategoryTVID);
        int row = -1;
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).equals("Nova X Phone") && categories.get(i).equals("Mobile Phones")) {
                row = i;
            }
        }
        assertTrue(names + " " + categories, row >= 0);
        assertEquals("", categories.get(names.indexOf("Nova X Phone")));

        tap(rows(suggestions)[row]);
        GridView grid = in(search, R.id.categoriesGV);
        waitUntil("the results", () -> grid.getAdapter() != null && in(search, R.id.MainLoadingRLID).getVisibility() == View.GONE);
        assertEquals(Collections.singletonList("Nova X Phone"), texts(grid, R.id.ProductNameTVID));
        assertEquals("Search results: 1", ((TextView) in(search, R.id.NumberOfResultTVID)).getText().toString());
        assertTrue(prefs().getString("RecentSearch", "").contains("{\"Name\":\"Nova X Phone\",\"Category\":\"Mobile Phones\"}"));
    }

    @Test
    public void resultsShowOncePerHitAndANewSearchStartsAfresh() {
        MainActivity main = startMain();
        SearchFragment search = openSearch(main);

        // All three hits fit one page; the laid-out grid must not ask for a page past the last.
        GridView grid = search(search, "nova", "Nova X Phone");
        settle();
        assertEquals(3, texts(grid, R.id.ProductNameTVID).size());

        search(search, "casa", "Casa Coffee Maker");
        settle();
        List<String> shown = texts(grid, R.id.ProductNameTVID);
        Collections.sort(shown);
        assertEquals(Arrays.asList("Casa Coffee Maker", "Casa Table Lamp"), shown);
        assertEquals("Search results: 2", ((TextView) in(search, R.id.NumberOfResultTVID)).getText().toString());
    }

    @Test
    public void theNextPageOfResultsAddsOnlyItsOwnProducts() throws Exception {
        // A seed with 24 more products named "Trail Bottle N": a page of 20 hits and one of 4.
        JsonObject seed = seed();
        JsonArray products = seed.getAsJsonArray("products");
        JsonObject perfume = products.get(products.size() - 1).getAsJsonObject();
        for (int i = 0; i < 24; i++) {
            JsonObject copy = perfume.deepCopy();
            copy.addProperty("id", String.valueOf(300 + i));
            copy.add("name", JsonParser.parseString("{\"en\": \"Trail Bottle " + i + "\"}"));
            products.add(copy);
        }
        startStubBackend(seed);

        MainActivity main = startMain();
        SearchFragment search = openSearch(main);
        // Laying the grid out shows its last card, which asks for the next page.
        GridView grid = search(search, "trail", "Trail Bottle 0");
        waitUntil("the next page", () -> grid.getAdapter().getCount() > 20 && in(search, R.id.MainLoadingRLID).getVisibility() == View.GONE);
        settle();
        List<String> shown = texts(grid, R.id.ProductNameTVID);
        assertEquals(24, shown.size());
        assertEquals(24, new HashSet<>(shown).size());
    }

    @Test
    public void recentSearchesAreNewestFirstWithoutRepeatsAndCleared() {
        MainActivity main = startMain();
        SearchFragment search = openSearch(main);
        tap(in(search, R.id.ClearRecentSearchTVID));
        search(search, "nova", "Nova X Phone");
        search(search, "casa", "Casa Coffee Maker");
        search(search, "nova", "Nova X Phone");

        ((EditText) in(search, R.id.RecentSearchETID)).setText("");
        RecyclerView recent = in(search, R.id.RecentSearchRVID);
        assertEquals(Arrays.asList("nova", "casa"), texts(recent, R.id.RecentSearchTVID));

        tap(in(search, R.id.ClearRecentSearchTVID));
        assertNull(prefs().getString("RecentSearch", null));
        assertEquals(0, rows(recent).length);
    }

    @Test
    public void guestHeartOpensTheEmailPopupOfTheScreenShowingTheSearch() {
        MainActivity main = startMain();
        View mainPopup = view(main, R.id.CheckEmailRLID);
        ExploreFragment explore = screen(main, ExploreFragment.class);
        waitUntil("explore", () -> in(explore, R.id.MainLoadingRLID).getVisibility() == View.GONE);

        // Opened from Explore's search icon, the search screen shows its own popup and can be closed.
        tap(in(explore, R.id.SearchIVID));
        SearchFragment opened = screen(main, SearchFragment.class);
        GridView grid = search(opened, "casa", "Casa Table Lamp");
        tap(rows(grid)[0].findViewById(R.id.LikeImageID));
        assertTrue(in(opened, R.id.emailCard).isShown());
        assertFalse(mainPopup.isShown());
        tap(in(opened, R.id.CloseSearchScreenIVID));
        assertFalse(main.getSupportFragmentManager().getFragments().contains(opened));

        // From the tab, it is MainActivity's popup.
        SearchFragment tab = openSearch(main);
        assertFalse(in(tab, R.id.CloseSearchScreenIVID).isShown());
        grid = search(tab, "casa", "Casa Table Lamp");
        tap(rows(grid)[0].findViewById(R.id.LikeImageID));
        assertTrue(mainPopup.isShown());
        assertFalse(in(tab, R.id.CheckEmailRLID).isShown());
    }

    @Test
    public void aFirstLetterOnAKeyboardWithoutLanguageSuggestsAndScrolledRowsShowOnlyTheirOwnCategory() {
        MainActivity main = startMain();
        SearchFragment search = openSearch(main);
        // The test's keyboard names no language.
        type(search, "s");
        RecyclerView suggestions = in(search, R.id.RecentSearchRVID);
        waitUntil("the rows on screen", () -> suggestions.getChildCount() > 0);
        suggestions.scrollBy(0, 3000);
        assertTrue(suggestions.computeVerticalScrollOffset() > 0);
        List<String> names = texts(suggestions, R.id.RecentSearchTVID);
        List<String> categories = texts(suggestions, R.id.RecentSearchCategoryTVID);
        // A suggestion's first row is its own, without a category; the rows after it name its categories.
        for (int i = 1; i < names.size(); i++) {
            assertTrue(names + " " + categories, names.get(i).equals(names.get(i - 1)) || categories.get(i).isEmpty());
        }
    }

    @Test
    public void searchingWhileTheSearchServiceIsDownLeavesTheScreenAsItWas() {
        MainActivity main = startMain();
        SearchFragment search = openSearch(main);
        stopStubBackend();
        EditText field = in(search, R.id.RecentSearchETID);
        field.setText("nova");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(in(search, R.id.SearchLLID).isShown());
        assertFalse(in(search, R.id.SearchResultLLID).isShown());
    }
}
