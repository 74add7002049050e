package gw.pl.custom.entity;

import com.elnovio.pl.domain.custom.gen.CustomPickerStubI;

import gw.lang.PublishInGosu;

/**
 * Defines a custom picker.
 */
@PublishInGosu
public interface CustomPicker extends CustomPickerStubI
{
}
