package com.caltenia.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.caltenia.base.databinding.ViewFormAreaEdittextBinding;

/**
 * FormEditText with the area code (and its flag) in front of the input
 * (view_form_area_edittext).
 */
public class FormAreaEditText extends FormEditText {
  private final ViewFormAreaEdittextBinding binding;

  public FormAreaEditText(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    binding = ViewFormAreaEdittextBinding.inflate(LayoutInflater.from(context), this, true);
    setup(attrs, binding.editContent, binding.tvEditTitle, binding.tvEditError);
  }

  /** Shows "+areaCode"; flag is an image URL, "" hides the flag. */
  public void setAreaCode(String areaCode, String flag) {
    binding.tvAreaCode.setText("+" + areaCode);
    binding.ivFlag.setVisibility(flag.isEmpty() ? GONE : VISIBLE);
    if (!flag.isEmpty()) {
      Glide.with(this).load(flag).into(binding.ivFlag);
    }
  }
}
