/*
 * Shows a product's nutrient list in a vertical RecyclerView and returns to the previous screen
 * from a back button or the BACK key. The product comes from the "product_data" argument, or from
 * the same key in the saved state when the field is empty. onViewCreated restores the product and
 * then calls loadProduct, which wires the list and the back handlers only once a product is known.
 * onSaveInstanceState writes the product back under that key, so it survives recreation after
 * onPause has cleared the arguments.
 */
package app.home.menu;

import app.util.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tt.order.order.menu.data.model.MenuProduct;
import com.tt.order.order.menu.data.model.Nutrition;
import com.tt.order.order.menu.presentation.view.adapter.NutritionAdapter;

import java.util.List;

import app.databinding.RecyclerListBinding;
import com.danbro.app.R;

public class NutritionFragment extends Fragment implements View.OnClickListener {

    private RecyclerListBinding binding;

    private NutritionAdapter nutritionAdapter;

    /**
     * Filled from the product's nutritional data in loadProduct and handed straight to the
     * adapter.
     */
    List<Nutrition> nutritionItems;

    /**
     * Comes from the arguments, or from the saved state when the field is empty, and is saved
     * again by onSaveInstanceState.
     */
    MenuProduct product;

    private Context context;

    private void setupBackKeyListener() {
        View view = getView();
        if (view != null) {
            // The view is made focusable and focused so that BACK reaches this listener.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(this::handleBackKey);
        }
    }

    /**
     * Arguments take priority over a product already held: a non-null "product_data" argument
     * replaces the field value set in onViewCreated.
     */
    private void loadProduct() {
        binding.setLifecycleOwner(this);
        // With no product argument or kept product, the list and the back button are never wired,
        // but the screen view is still logged.
        if (getArguments() != null && getArguments().getParcelable("product_data") != null)
            product = getArguments().getParcelable("product_data");
        if (product != null) {
            nutritionItems = product.getNutritionalBean().getNutrients();
            setupRecyclerView();
            setupViews();
        }


        AppUtils.logScreenView("Nutrition",this.getClass().getName());
    }

    /**
     * Only the key-up of BACK is consumed and pops the back stack. The key-down and every other
     * key return false and pass on to other handlers.
     */
    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBack(v);
            return true;
        }
        return false;
    }

    /**
     * Pops this fragment's own back stack entry. The view argument is not used.
     */
    private void navigateBack(View view) {

        getFragmentManager().popBackStack();
    }

    private void setupViews() {

        binding.backButton.setOnClickListener(this);

        setupBackKeyListener();
    }

    private void setupRecyclerView() {

        // The adapter is built from the list taken from the current product, so it has to run
        // after nutritionItems is set in loadProduct.
        nutritionAdapter = new NutritionAdapter(nutritionItems, this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        binding.recyclerView.setAdapter(nutritionAdapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);

        this.context = context;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backButton) {

            navigateBack(view);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

       binding = DataBindingUtil.inflate(inflater, R.layout.nutrition_fragment, container, false);

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The arguments are cleared, but the product is kept in a field and in the saved state,
        // so a view recreated after a pause still shows it.
        if (getArguments() != null)
            getArguments().clear();

    }

    /**
     * Stores the product only when one is known. With no product, a recreated fragment falls back
     * to its arguments alone.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (product != null)
            outState.putParcelable("product_data", product);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The field is checked first, so a product kept across a view recreation is not replaced
        // by an older saved copy.
        if (product == null && savedInstanceState != null)
            product = savedInstanceState.getParcelable("product_data");

        loadProduct();
    }
}
