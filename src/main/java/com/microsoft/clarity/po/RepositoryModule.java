package com.microsoft.clarity.po;

/**
 * The module of the activity-retained repositories; the component creates one per retained
 * component and passes it to each repository provider of this package.
 */
public final class RepositoryModule {
}
