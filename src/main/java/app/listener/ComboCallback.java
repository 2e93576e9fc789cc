package app.listener;

import com.tornevo.core.model.ComboModel;

import java.util.List;

/** A screen that lists the combos the server offers. */
public interface ComboCallback {
    void showCombos(List<ComboModel> combos);
}
