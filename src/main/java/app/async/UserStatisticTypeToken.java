/*
 * Gives Gson the UserStatistic type to use when parsing.
 */
package app.async;

import com.google.gson.reflect.TypeToken;

import com.ixrovio.quizbattle.data.general.UserStatistic;

public final class UserStatisticTypeToken extends TypeToken<UserStatistic> {
}
