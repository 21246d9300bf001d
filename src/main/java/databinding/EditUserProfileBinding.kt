package databinding

/** fragment_edit_user_profile's binding (DataBinderMapperImpl makes a FragmentEditUserProfileBinding) under the name the edit-profile setup uses. */
typealias EditUserProfileBinding = bindings.FragmentEditUserProfileBinding
