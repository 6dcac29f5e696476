package com.dravedor.el_bait.TabBarFragments.Search.Models.SuggestModels;

/**
 * The "_highlightResult" of a suggestion hit. Nothing reads it, so Gson drops its keys.
 */
public class HighlightResult {
}
