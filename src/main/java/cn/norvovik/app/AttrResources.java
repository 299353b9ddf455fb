/*
 * Each array lists a widget's attributes in a fixed order, and the int constants after it give
 * each attribute's position in that array. Values fetched for an array can then be read by
 * attribute name instead of by raw position. Each constant must equal the zero-based position of
 * its attribute in the array literal. Reordering, inserting or removing an entry without
 * renumbering the constants makes every later lookup read the wrong attribute.
 */
package cn.norvovik.app;

// Styleable attribute arrays and the indices of their entries.
public final class AttrResources {

	/**
	 * Eleven entries, so the AbsListView constants run from 0 to 10.
	 */
	public final static int[] AbsListView = { R.attr.listSelector,
			R.attr.drawSelectorOnTop, R.attr.stackFromBottom,
			R.attr.scrollingCache, R.attr.textFilterEnabled,
			R.attr.transcriptMode, R.attr.cacheColorHint,
			R.attr.fastScrollEnabled, R.attr.smoothScrollbar,
			R.attr.choiceMode, R.attr.fastScrollAlwaysVisible };
	/**
	 * The constants are sorted by name, not by value: cacheColorHint is the seventh entry of the
	 * array, so its index is 6.
	 */
	public final static int AbsListView_cacheColorHint = 6;
	public final static int AbsListView_choiceMode = 9;
	public final static int AbsListView_drawSelectorOnTop = 1;
	/**
	 * fastScrollAlwaysVisible is the last of the eleven entries, which gives the highest index,
	 * 10.
	 */
	public final static int AbsListView_fastScrollAlwaysVisible = 10;
	public final static int AbsListView_fastScrollEnabled = 7;
	public final static int AbsListView_listSelector = 0;
	public final static int AbsListView_scrollingCache = 3;
	public final static int AbsListView_smoothScrollbar = 8;
	public final static int AbsListView_stackFromBottom = 2;
	public final static int AbsListView_textFilterEnabled = 4;
	public final static int AbsListView_transcriptMode = 5;

	/**
	 * Nine entries, indexed 0 to 8, with isCyclic last.
	 */
	public final static int[] AbstractWheelView = { R.attr.visibleItems,
			R.attr.isAllVisible, R.attr.itemOffsetPercent, R.attr.itemsPadding,
			R.attr.selectionDividerDimmedAlpha,
			R.attr.selectionDividerActiveAlpha, R.attr.selectionDivider,
			R.attr.itemsDimmedAlpha, R.attr.isCyclic };
	public final static int AbstractWheelView_isAllVisible = 1;
	public final static int AbstractWheelView_isCyclic = 8;
	public final static int AbstractWheelView_itemOffsetPercent = 2;
	public final static int AbstractWheelView_itemsDimmedAlpha = 7;
	public final static int AbstractWheelView_itemsPadding = 3;
	public final static int AbstractWheelView_selectionDivider = 6;
	public final static int AbstractWheelView_selectionDividerActiveAlpha = 5;
	/**
	 * selectionDividerDimmedAlpha comes before selectionDividerActiveAlpha in the array, so it
	 * takes 4 and the active alpha takes 5.
	 */
	public final static int AbstractWheelView_selectionDividerDimmedAlpha = 4;
	public final static int AbstractWheelView_visibleItems = 0;
	/**
	 * Five entries; the constants below cover positions 0 to 4 with no gaps.
	 */
	public final static int[] ListView = { R.attr.dividerHeight,
			R.attr.headerDividersEnabled, R.attr.footerDividersEnabled,
			R.attr.overScrollHeader, R.attr.overScrollFooter };
	public final static int ListView_dividerHeight = 0;
	public final static int ListView_footerDividersEnabled = 2;
	public final static int ListView_headerDividersEnabled = 1;
	/**
	 * overScrollFooter is the fifth and last entry, hence 4, one after overScrollHeader at 3.
	 */
	public final static int ListView_overScrollFooter = 4;
	public final static int ListView_overScrollHeader = 3;
	/**
	 * Four entries. The landscape column count sits second, between the portrait count and the two
	 * paddings.
	 */
	public final static int[] PinterestLikeAdapterView = {
			R.attr.plaColumnNumber, R.attr.plaLandscapeColumnNumber,
			R.attr.plaColumnPaddingLeft, R.attr.plaColumnPaddingRight };
	public final static int PinterestLikeAdapterView_plaColumnNumber = 0;
	public final static int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
	public final static int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
	/**
	 * plaLandscapeColumnNumber takes 1 because it is the second entry, even though its constant is
	 * listed last here.
	 */
	public final static int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
	/**
	 * Sixty-seven entries, so the View constants below use every index from 0 to 66 exactly once.
	 */
	public final static int[] View = { R.attr.id, R.attr.tag, R.attr.scrollX,
			R.attr.scrollY, R.attr.padding, R.attr.paddingLeft,
			R.attr.paddingTop, R.attr.paddingRight, R.attr.paddingBottom,
			R.attr.paddingStart, R.attr.paddingEnd, R.attr.focusable,
			R.attr.focusableInTouchMode, R.attr.visibility,
			R.attr.fitsSystemWindows, R.attr.scrollbars,
			R.attr.scrollbarStyle, R.attr.isScrollContainer,
			R.attr.fadeScrollbars, R.attr.scrollbarFadeDuration,
			R.attr.scrollbarDefaultDelayBeforeFade, R.attr.scrollbarSize,
			R.attr.scrollbarThumbHorizontal, R.attr.scrollbarThumbVertical,
			R.attr.scrollbarTrackHorizontal, R.attr.scrollbarTrackVertical,
			R.attr.scrollbarAlwaysDrawHorizontalTrack,
			R.attr.scrollbarAlwaysDrawVerticalTrack, R.attr.fadingEdge,
			R.attr.requiresFadingEdge, R.attr.fadingEdgeLength,
			R.attr.nextFocusLeft, R.attr.nextFocusRight, R.attr.nextFocusUp,
			R.attr.nextFocusDown, R.attr.nextFocusForward, R.attr.clickable,
			R.attr.longClickable, R.attr.saveEnabled,
			R.attr.filterTouchesWhenObscured, R.attr.drawingCacheQuality,
			R.attr.keepScreenOn, R.attr.duplicateParentState, R.attr.minHeight,
			R.attr.minWidth, R.attr.soundEffectsEnabled,
			R.attr.hapticFeedbackEnabled, R.attr.contentDescription,
			R.attr.onClick, R.attr.overScrollMode, R.attr.alpha,
			R.attr.translationX, R.attr.translationY, R.attr.transformPivotX,
			R.attr.transformPivotY, R.attr.rotation, R.attr.rotationX,
			R.attr.rotationY, R.attr.scaleX, R.attr.scaleY,
			R.attr.verticalScrollbarPosition, R.attr.layerType,
			R.attr.layoutDirection, R.attr.textDirection,
			R.attr.textAlignment, R.attr.importantForAccessibility,
			R.attr.accessibilityFocusable };
	/**
	 * These constants are alphabetical, so to check a value count its attribute's position in the
	 * array. For example, alpha is the 51st entry and gets 50, and visibility is the 14th and gets
	 * 13.
	 */
	public final static int View_accessibilityFocusable = 66;
	public final static int View_alpha = 50;
	public final static int View_clickable = 36;
	public final static int View_contentDescription = 47;
	public final static int View_drawingCacheQuality = 40;
	public final static int View_duplicateParentState = 42;
	public final static int View_fadeScrollbars = 18;
	public final static int View_fadingEdge = 28;
	public final static int View_fadingEdgeLength = 30;
	public final static int View_filterTouchesWhenObscured = 39;
	public final static int View_fitsSystemWindows = 14;
	public final static int View_focusable = 11;
	public final static int View_focusableInTouchMode = 12;
	public final static int View_hapticFeedbackEnabled = 46;
	/**
	 * id and tag open the array at 0 and 1, followed by scrollX and scrollY at 2 and 3.
	 */
	public final static int View_id = 0;
	public final static int View_importantForAccessibility = 65;
	public final static int View_isScrollContainer = 17;
	public final static int View_keepScreenOn = 41;
	public final static int View_layerType = 61;
	public final static int View_layoutDirection = 62;
	public final static int View_longClickable = 37;
	public final static int View_minHeight = 43;
	public final static int View_minWidth = 44;
	public final static int View_nextFocusDown = 34;
	public final static int View_nextFocusForward = 35;
	public final static int View_nextFocusLeft = 31;
	public final static int View_nextFocusRight = 32;
	public final static int View_nextFocusUp = 33;
	public final static int View_onClick = 48;
	public final static int View_overScrollMode = 49;
	/**
	 * padding at 4 comes before the side-specific paddings, which fill 5 to 10 in the order left,
	 * top, right, bottom, start, end.
	 */
	public final static int View_padding = 4;
	public final static int View_paddingBottom = 8;
	public final static int View_paddingEnd = 10;
	public final static int View_paddingLeft = 5;
	public final static int View_paddingRight = 7;
	public final static int View_paddingStart = 9;
	public final static int View_paddingTop = 6;
	public final static int View_requiresFadingEdge = 29;
	public final static int View_rotation = 55;
	public final static int View_rotationX = 56;
	public final static int View_rotationY = 57;
	public final static int View_saveEnabled = 38;
	public final static int View_scaleX = 58;
	public final static int View_scaleY = 59;
	public final static int View_scrollX = 2;
	public final static int View_scrollY = 3;
	public final static int View_scrollbarAlwaysDrawHorizontalTrack = 26;
	public final static int View_scrollbarAlwaysDrawVerticalTrack = 27;
	public final static int View_scrollbarDefaultDelayBeforeFade = 20;
	public final static int View_scrollbarFadeDuration = 19;
	public final static int View_scrollbarSize = 21;
	public final static int View_scrollbarStyle = 16;
	public final static int View_scrollbarThumbHorizontal = 22;
	public final static int View_scrollbarThumbVertical = 23;
	public final static int View_scrollbarTrackHorizontal = 24;
	public final static int View_scrollbarTrackVertical = 25;
	public final static int View_scrollbars = 15;
	public final static int View_soundEffectsEnabled = 45;
	public final static int View_tag = 1;
	public final static int View_textAlignment = 64;
	public final static int View_textDirection = 63;
	public final static int View_transformPivotX = 53;
	public final static int View_transformPivotY = 54;
	public final static int View_translationX = 51;
	public final static int View_translationY = 52;
	public final static int View_verticalScrollbarPosition = 60;
	public final static int View_visibility = 13;
	/**
	 * Ten entries indexed 0 to 9, ending with splitMotionEvents.
	 */
	public final static int[] ViewGroup = { R.attr.animateLayoutChanges,
			R.attr.clipChildren, R.attr.clipToPadding, R.attr.layoutAnimation,
			R.attr.animationCache, R.attr.persistentDrawingCache,
			R.attr.alwaysDrawnWithCache, R.attr.addStatesFromChildren,
			R.attr.descendantFocusability, R.attr.splitMotionEvents };
	public final static int ViewGroup_addStatesFromChildren = 7;
	public final static int ViewGroup_alwaysDrawnWithCache = 6;
	public final static int ViewGroup_animateLayoutChanges = 0;
	public final static int ViewGroup_animationCache = 4;
	public final static int ViewGroup_clipChildren = 1;
	public final static int ViewGroup_clipToPadding = 2;
	public final static int ViewGroup_descendantFocusability = 8;
	public final static int ViewGroup_layoutAnimation = 3;
	public final static int ViewGroup_persistentDrawingCache = 5;
	public final static int ViewGroup_splitMotionEvents = 9;
	/**
	 * Single-entry arrays like this one and the two after it have exactly one constant, always 0.
	 */
	public final static int[] WheelHorizontalView = { R.attr.selectionDividerWidth };
	public final static int WheelHorizontalView_selectionDividerWidth = 0;
	public final static int[] WheelVerticalView = { R.attr.selectionDividerHeight };
	public final static int WheelVerticalView_selectionDividerHeight = 0;
	/**
	 * zViewAttr holds only the max entry, read through zViewAttr_max at index 0.
	 */
	public final static int[] zViewAttr = { R.attr.max };
	public final static int zViewAttr_max = 0;
	
}
