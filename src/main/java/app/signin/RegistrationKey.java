/*
 * Immutable lookup key built from a component, API options and an attribution tag. The hash is
 * computed once from all three fields, and equals compares the same three, so equal keys always
 * share a hash.
 */
package app.signin;

import app.api.ApiOptions;
import app.common.Component;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class RegistrationKey {

  public final int hash;
  public final Component key;
  public final ApiOptions options;
  public final String attributionTag;

  public RegistrationKey(Component key, ApiOptions options, String attributionTag) {
    this.key = key;
    this.options = options;
    this.attributionTag = attributionTag;
    // Arrays.hashCode tolerates null fields, and each null contributes a hash of 0.
    this.hash = Arrays.hashCode(new Object[]{this.key, this.options, this.attributionTag});
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null)
      return false;

    if (obj == this)
      return true;

    if (!(obj instanceof RegistrationKey))
      return false;

    RegistrationKey other = (RegistrationKey) obj;

      // Each field is compared through Objects.equal, matching the cached hash.
      return Objects.equal(key, other.key)
            && Objects.equal(options, other.options)
            && Objects.equal(attributionTag, other.attributionTag);
  }
}
