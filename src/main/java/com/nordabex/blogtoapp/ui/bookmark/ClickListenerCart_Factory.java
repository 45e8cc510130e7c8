/*
 * Makes ClickListenerCart instances that need no dependencies, through one shared factory.
 */
package com.nordabex.blogtoapp.ui.bookmark;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClickListenerCart_Factory implements Factory<ClickListenerCart> {
  @Override
  public ClickListenerCart get() {
    return newInstance();
  }

  public static ClickListenerCart_Factory create() {
    // The holder class makes the shared factory when create is first called, yet each get() still
    // builds a new listener.
    return InstanceHolder.INSTANCE;
  }

  public static ClickListenerCart newInstance() {
    return new ClickListenerCart();
  }

  private static final class InstanceHolder {
    static final ClickListenerCart_Factory INSTANCE = new ClickListenerCart_Factory();
  }
}
