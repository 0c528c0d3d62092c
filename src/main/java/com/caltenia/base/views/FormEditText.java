package com.caltenia.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltenia.base.databinding.ViewFormEdittextBinding;
import com.caltenia.base.util.ExtendsKt;

/**
 * Labelled input of the login, register and verify forms (view_form_edittext): title, input,
 * error line and, for password input, an eye that shows or hides the text. The layout may give
 * android:title, android:hint and android:inputType.
 */
public class FormEditText extends ConstraintLayout {
  public interface OnEditTextInput {
    void onInput(String text);
  }

  public interface OnEditTextFocus {
    void onFocus(boolean hasFocus);
  }

  private EditText editContent;
  private TextView tvEditError;
  private String regularString = "";
  private boolean errorFree = true;
  private OnEditTextInput onInput;
  private OnEditTextFocus onFocus;

  public FormEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    ViewFormEdittextBinding binding =
        ViewFormEdittextBinding.inflate(LayoutInflater.from(context), this, true);
    setup(attrs, binding.editContent, binding.tvEditTitle, binding.tvEditError);
    int variation = editContent.getInputType() & InputType.TYPE_MASK_VARIATION;
    boolean password = variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
        || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    binding.ivEditEye.setVisibility(password ? VISIBLE : GONE);
    binding.ivEditEye.setOnClickListener(v -> ExtendsKt.pwdState(editContent, binding.ivEditEye));
  }

  /** For subclasses that inflate their own layout and then call setup. */
  protected FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  protected void setup(AttributeSet attrs, EditText edit, TextView title, TextView error) {
    editContent = edit;
    tvEditError = error;
    // Ascending attribute ids, as obtainStyledAttributes requires: hint, title, inputType.
    TypedArray a = getContext().obtainStyledAttributes(attrs,
        new int[] {android.R.attr.hint, android.R.attr.title, android.R.attr.inputType});
    edit.setHint(a.getText(0));
    CharSequence titleText = a.getText(1);
    title.setText(titleText);
    title.setVisibility(titleText == null ? GONE : VISIBLE);
    if (a.hasValue(2)) {
      edit.setInputType(a.getInt(2, InputType.TYPE_CLASS_TEXT));
    }
    a.recycle();
    error.setVisibility(GONE);
    edit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // A new text clears an error set by the caller; the listener may set it again.
        setErrorStatus(getText().isEmpty() || matchesRegular());
        if (onInput != null) {
          onInput.onInput(getText());
        }
      }
    });
    edit.setOnFocusChangeListener((v, hasFocus) -> {
      if (onFocus != null) {
        onFocus.onFocus(hasFocus);
      }
    });
  }

  private boolean matchesRegular() {
    return regularString.isEmpty() || getText().matches(regularString);
  }

  public EditText getEdittext() {
    return editContent;
  }

  public String getText() {
    return editContent.getText().toString();
  }

  /** True when the input is not empty, matches the pattern and no error is shown. */
  public boolean getCheckResult() {
    return !getText().isEmpty() && matchesRegular() && errorFree;
  }

  public void setHint(String hint) {
    editContent.setHint(hint);
  }

  /** The pattern the whole input must match; "" accepts any input. */
  public void setRegularString(String regular) {
    regularString = regular;
    setErrorStatus(getText().isEmpty() || matchesRegular());
  }

  /** false shows the error line, true hides it. */
  public void setErrorStatus(boolean ok) {
    errorFree = ok;
    tvEditError.setVisibility(ok ? GONE : VISIBLE);
  }

  /** Accepts only letters and digits. */
  public void setLetterNum() {
    editContent.setFilters(new InputFilter[] {(source, start, end, dest, dstart, dend) -> {
      StringBuilder kept = new StringBuilder();
      for (int i = start; i < end; i++) {
        if (Character.isLetterOrDigit(source.charAt(i))) {
          kept.append(source.charAt(i));
        }
      }
      return kept.length() == end - start ? null : kept;
    }});
  }

  public void setOnEditTextInput(OnEditTextInput listener) {
    onInput = listener;
  }

  public void setOnEditTextFocus(OnEditTextFocus listener) {
    onFocus = listener;
  }
}
