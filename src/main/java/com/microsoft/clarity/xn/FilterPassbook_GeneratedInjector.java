package com.microsoft.clarity.xn;

import com.cylezo.cylezo.fragment.FilterPassbook;

/**
 * Hilt generated injector for FilterPassbook (FilterPassbook_GeneratedInjector): the component that hosts
 * it implements this, and the Hilt base class calls it once to inject the members.
 */
public interface FilterPassbook_GeneratedInjector {
    void injectFilterPassbook(FilterPassbook filterPassbook);
}
