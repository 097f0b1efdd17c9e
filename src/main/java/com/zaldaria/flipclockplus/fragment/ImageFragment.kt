package com.zaldaria.flipclockplus.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zaldaria.flipclockplus.databinding.FragmentImageBinding

/**
 * The image resource id travels in the arguments Bundle, which Android restores when it recreates
 * the fragment.
 */
class ImageFragment : Fragment() {
    private lateinit var binding: FragmentImageBinding
    companion object {
        private const val IMAGE_RESOURCE = "image_resource"


        /** Create a new instance of this fragment that contains a single image.
         *
         * The image resource to display is passed in via the fragment's arguments.
         *
         * @param image The image resource that this Fragment should display
         */
        fun newInstance(image: Int): ImageFragment {
            val fragment = ImageFragment()

            // The Bundle is sized for its one entry.
            fragment.arguments = Bundle(1).apply {
                putInt(IMAGE_RESOURCE, image)
            }

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments nothing is set. A missing key makes getInt return 0.
        arguments?.run {
            val image = requireArguments().getInt(IMAGE_RESOURCE)
            binding.imageView.setImageResource(image)
        }
    }
}
