/*
 * Pairs a name with a list of items, assembled through Builder, whose build wraps the list in an
 * unmodifiable view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
  public final String name;
  public final List items;
  /**
   * EMPTY comes from the Builder defaults: an empty name and an empty unmodifiable list.
   */
  public static final NamedList EMPTY = builder().build();

  /**
   * The constructor keeps the list as given; only build wraps it.
   */
  public NamedList(String name, List items) {
    this.name = name;
    this.items = items;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getName() {
    return name;
  }

  public List getItems() {
    return items;
  }

  public static final class Builder {
    public String name;
    public List items;

    public Builder() {
      this.name = "";
      this.items = new ArrayList<>();
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setItems(List items) {
      this.items = items;
      return this;
    }

    public NamedList build() {
      return new NamedList(
          name,
          Collections.unmodifiableList(items));
    }
  }
}
