package com.cylezo.cylezo.activity;

/**
 * Hilt entry point for screens built on InjectableBaseActivity: the component injects the
 * BaseActivity fields through it (AppComponentImpl.ActivityCImpl.h0).
 */
public abstract class LocaleAwareActivity extends InjectableBaseActivity {
}
