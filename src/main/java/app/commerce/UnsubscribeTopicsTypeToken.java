package app.commerce;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The Gson type of a stored topic list. */
class UnsubscribeTopicsTypeToken extends TypeToken<List<String>> {
}
