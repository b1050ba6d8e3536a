/*
 * Base for list rows: the title is computed lazily once, the subtitle is empty, items are an empty
 * list and the row type is Single, unless a subclass overrides the getters.
 */
package com.solsavan.core.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import lambdas.LazyValueFactory;

public abstract class UiItem {
	/**
	 * Kotlin's default lazy runs the factory once, on the first getTitle, even across threads.
	 */
	public final Lazy<String> titleLazy = LazyKt.lazy(new LazyValueFactory(this, 16));

	@Nullable
	public String getTitle() {
		return titleLazy.getValue();
	}
	
	@Nullable
	public String getSubtitle() {
		return "";
	}
	
	
	@NonNull
	public List<?> getItems() {
		return extras;
	}
	
	
	private final UIRowType rowType = UIRowType.Single;
	public final List<?> extras = CollectionsKt.emptyList();
	
	
	@NonNull
	public UIRowType getRowType() {
		return rowType;
	}	
}
