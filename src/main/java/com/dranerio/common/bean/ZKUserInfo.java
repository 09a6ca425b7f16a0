/*
 * Holds one user's profile as a flat set of server strings plus one boolean follow flag, and
 * carries it between screens as a Parcelable. Nearly every yes/no value is a string code rather
 * than a boolean, and each name sits beside a separate id. The Parcel constructor and
 * writeToParcel move all 40 fields in one fixed order, and equals and hashCode cover the same 40.
 * A new field therefore has to be added to all four, at the same position in the two Parcel
 * methods. Accessors pass values through with no checks.
 */
package com.dranerio.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * description : 用户信息（登录用户资料，也用于推荐关注的用户列表）
 * <p>
 * Java, because callers use it both ways: Kotlin property syntax (userInfo.isFirmAdmin) and
 * accessor calls (setPhone, getAvatar(), isFirmAdmin()). The isXxx fields use Kotlin-style
 * accessors isXxx()/setXxx(): ZKEditPersonalInfoActivity finds the visibility setters by
 * reflection as "set" + the field name without "is" (isShowArea -> setShowArea).
 * equals compares every field, so an edited copy can be checked against the stored one.
 */
public class ZKUserInfo implements Parcelable {

    /**
     * No setter, so the id comes only from the server data or from a Parcel.
     */
    private String id;//用户id
    private String name;//姓名
    private String avatar;//头像（完整地址）
    /**
     * A separate field from avatar, with no setter. Changing avatar leaves it untouched, so a
     * picture must be read from whichever of the two was filled.
     */
    private String avater;//头像（推荐用户列表返回）
    /**
     * Relative paths from the server are appended to ZKConstant.ZKHost.PIC_HOST to form the
     * picture address.
     */
    private String headImg;//头像（相对地址）
    /**
     * Kept as the string code, so comparisons are made against "1" or "2" as text, not as
     * integers.
     */
    private String sex;//1 男 2 女
    private String phone;
    private String email;
    private String introduce;//自我介绍
    /**
     * The name/id pairs from here on (province, city, industry, firm, jobPost, parentJobPost,
     * college, major) are set separately. Nothing keeps a name in step with its id, and equals
     * treats a change to either one as a change.
     */
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String workStatus;//职业状态，见 WorkStatus；4 为学生
    /**
     * No setter, so the client only reads this value as the server or a Parcel supplied it.
     */
    private String resumeStatus;//0 待认领企业 1 非企业招聘成员
    private String industry;
    private String industryId;
    private String firm;//公司
    private String firmId;
    private String jobPost;//职位
    private String jobPostId;
    private String parentJobPost;
    private String parentJobPostId;
    private String college;//学校
    private String collegeId;
    private String major;//专业
    private String majorId;
    private String isShowArea;//是否展示工作地区，0 展示 1 隐藏
    /**
     * Like isShowArea, each isShow field below is a raw string code. The getters return it
     * unchanged and never turn it into a boolean.
     */
    private String isShowIntroduce;
    private String isShowIndustry;
    private String isShowPhone;
    private String isShowFirm;
    private String isShowJobPost;
    private String isShowCollege;
    private String isShowMajor;
    private String isBindWechat;//是否绑定微信，1 已绑定
    private String isCertify;//是否实名认证，1 已认证
    private String isFirmAdmin;//是否企业管理员，1 是
    private String isFirmDisabled;//企业是否被拉黑，1 是
    /**
     * The only primitive field. It defaults to false and travels through a Parcel as a single
     * byte.
     */
    private boolean isFollow;//推荐用户是否已关注

    /**
     * Leaves every string null and isFollow false until setters or other population fill them.
     */
    public ZKUserInfo() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvater() {
        return avater;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public String getResumeStatus() {
        return resumeStatus;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getFirm() {
        return firm;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public String getFirmId() {
        return firmId;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public String getJobPost() {
        return jobPost;
    }

    public void setJobPost(String jobPost) {
        this.jobPost = jobPost;
    }

    public String getJobPostId() {
        return jobPostId;
    }

    public void setJobPostId(String jobPostId) {
        this.jobPostId = jobPostId;
    }

    public String getParentJobPost() {
        return parentJobPost;
    }

    public void setParentJobPost(String parentJobPost) {
        this.parentJobPost = parentJobPost;
    }

    public String getParentJobPostId() {
        return parentJobPostId;
    }

    public void setParentJobPostId(String parentJobPostId) {
        this.parentJobPostId = parentJobPostId;
    }

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getCollegeId() {
        return collegeId;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    /**
     * Returns the stored string as is, so an unset flag comes back as null rather than as either
     * code.
     */
    public String isShowArea() {
        return isShowArea;
    }

    /**
     * Stores whatever string it is given; nothing limits the value to the 0/1 codes in the field
     * note.
     */
    public void setShowArea(String value) {
        isShowArea = value;
    }

    public String isShowIntroduce() {
        return isShowIntroduce;
    }

    public void setShowIntroduce(String value) {
        isShowIntroduce = value;
    }

    public String isShowIndustry() {
        return isShowIndustry;
    }

    public void setShowIndustry(String value) {
        isShowIndustry = value;
    }

    public String isShowPhone() {
        return isShowPhone;
    }

    public void setShowPhone(String value) {
        isShowPhone = value;
    }

    public String isShowFirm() {
        return isShowFirm;
    }

    public void setShowFirm(String value) {
        isShowFirm = value;
    }

    public String isShowJobPost() {
        return isShowJobPost;
    }

    public void setShowJobPost(String value) {
        isShowJobPost = value;
    }

    public String isShowCollege() {
        return isShowCollege;
    }

    public void setShowCollege(String value) {
        isShowCollege = value;
    }

    public String isShowMajor() {
        return isShowMajor;
    }

    public void setShowMajor(String value) {
        isShowMajor = value;
    }

    public String isBindWechat() {
        return isBindWechat;
    }

    public void setBindWechat(String value) {
        isBindWechat = value;
    }

    public String isCertify() {
        return isCertify;
    }

    public void setCertify(String value) {
        isCertify = value;
    }

    /**
     * Read-only, like isFirmDisabled below: the client can read the server's value but has no
     * setter for either.
     */
    public String isFirmAdmin() {
        return isFirmAdmin;
    }

    public String isFirmDisabled() {
        return isFirmDisabled;
    }

    /**
     * Same flag as isCertify(), for callers that write it as userInfo.certify.
     */
    public String getCertify() {
        return isCertify;
    }

    public boolean isFollow() {
        return isFollow;
    }

    /**
     * Same flag as isFollow(), for callers that write it as user.follow.
     */
    public boolean getFollow() {
        return isFollow;
    }

    /**
     * Flipping this changes equals and hashCode. An instance held in a HashSet or used as a
     * HashMap key has to be taken out before the change and put back after it.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    /**
     * Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
     * ZKUserInfo, even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZKUserInfo that = (ZKUserInfo) o;
        // Objects.equals counts two nulls as equal, so a field unset on both sides still matches.
        // For example, an edited copy whose phone went from null to "" compares unequal even
        // though both look empty.
        return isFollow == that.isFollow &&
                Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(avater, that.avater) &&
                Objects.equals(headImg, that.headImg) &&
                Objects.equals(sex, that.sex) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(email, that.email) &&
                Objects.equals(introduce, that.introduce) &&
                Objects.equals(province, that.province) &&
                Objects.equals(provinceId, that.provinceId) &&
                Objects.equals(city, that.city) &&
                Objects.equals(cityId, that.cityId) &&
                Objects.equals(workStatus, that.workStatus) &&
                Objects.equals(resumeStatus, that.resumeStatus) &&
                Objects.equals(industry, that.industry) &&
                Objects.equals(industryId, that.industryId) &&
                Objects.equals(firm, that.firm) &&
                Objects.equals(firmId, that.firmId) &&
                Objects.equals(jobPost, that.jobPost) &&
                Objects.equals(jobPostId, that.jobPostId) &&
                Objects.equals(parentJobPost, that.parentJobPost) &&
                Objects.equals(parentJobPostId, that.parentJobPostId) &&
                Objects.equals(college, that.college) &&
                Objects.equals(collegeId, that.collegeId) &&
                Objects.equals(major, that.major) &&
                Objects.equals(majorId, that.majorId) &&
                Objects.equals(isShowArea, that.isShowArea) &&
                Objects.equals(isShowIntroduce, that.isShowIntroduce) &&
                Objects.equals(isShowIndustry, that.isShowIndustry) &&
                Objects.equals(isShowPhone, that.isShowPhone) &&
                Objects.equals(isShowFirm, that.isShowFirm) &&
                Objects.equals(isShowJobPost, that.isShowJobPost) &&
                Objects.equals(isShowCollege, that.isShowCollege) &&
                Objects.equals(isShowMajor, that.isShowMajor) &&
                Objects.equals(isBindWechat, that.isBindWechat) &&
                Objects.equals(isCertify, that.isCertify) &&
                Objects.equals(isFirmAdmin, that.isFirmAdmin) &&
                Objects.equals(isFirmDisabled, that.isFirmDisabled);
    }

    @Override
    public int hashCode() {
        // Hashes the same 40 fields that equals compares, so equal objects always get equal
        // hashes. Objects.hash boxes isFollow to a Boolean.
        return Objects.hash(
                id, name, avatar, avater, headImg, sex, phone, email, introduce,
                province, provinceId, city, cityId, workStatus, resumeStatus,
                industry, industryId, firm, firmId, jobPost, jobPostId,
                parentJobPost, parentJobPostId, college, collegeId, major, majorId,
                isShowArea, isShowIntroduce, isShowIndustry, isShowPhone,
                isShowFirm, isShowJobPost, isShowCollege, isShowMajor, isBindWechat,
                isCertify, isFirmAdmin, isFirmDisabled, isFollow);
    }

    /**
     * Written in field order and read back in the same order; isFollow goes last as a byte.
     */
    protected ZKUserInfo(Parcel in) {
        // readString returns null where writeString wrote null, so unset fields stay null after
        // the round trip.
        id = in.readString();
        name = in.readString();
        avatar = in.readString();
        avater = in.readString();
        headImg = in.readString();
        sex = in.readString();
        phone = in.readString();
        email = in.readString();
        introduce = in.readString();
        province = in.readString();
        provinceId = in.readString();
        city = in.readString();
        cityId = in.readString();
        workStatus = in.readString();
        resumeStatus = in.readString();
        industry = in.readString();
        industryId = in.readString();
        firm = in.readString();
        firmId = in.readString();
        jobPost = in.readString();
        jobPostId = in.readString();
        parentJobPost = in.readString();
        parentJobPostId = in.readString();
        college = in.readString();
        collegeId = in.readString();
        major = in.readString();
        majorId = in.readString();
        isShowArea = in.readString();
        isShowIntroduce = in.readString();
        isShowIndustry = in.readString();
        isShowPhone = in.readString();
        isShowFirm = in.readString();
        isShowJobPost = in.readString();
        isShowCollege = in.readString();
        isShowMajor = in.readString();
        isBindWechat = in.readString();
        isCertify = in.readString();
        isFirmAdmin = in.readString();
        isFirmDisabled = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        isFollow = in.readByte() != 0;
    }

    /**
     * This has to mirror the Parcel constructor line for line. A string added here after id but
     * not there would be read back into name, and every later field would shift by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(avater);
        dest.writeString(headImg);
        dest.writeString(sex);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(introduce);
        dest.writeString(province);
        dest.writeString(provinceId);
        dest.writeString(city);
        dest.writeString(cityId);
        dest.writeString(workStatus);
        dest.writeString(resumeStatus);
        dest.writeString(industry);
        dest.writeString(industryId);
        dest.writeString(firm);
        dest.writeString(firmId);
        dest.writeString(jobPost);
        dest.writeString(jobPostId);
        dest.writeString(parentJobPost);
        dest.writeString(parentJobPostId);
        dest.writeString(college);
        dest.writeString(collegeId);
        dest.writeString(major);
        dest.writeString(majorId);
        dest.writeString(isShowArea);
        dest.writeString(isShowIntroduce);
        dest.writeString(isShowIndustry);
        dest.writeString(isShowPhone);
        dest.writeString(isShowFirm);
        dest.writeString(isShowJobPost);
        dest.writeString(isShowCollege);
        dest.writeString(isShowMajor);
        dest.writeString(isBindWechat);
        dest.writeString(isCertify);
        dest.writeString(isFirmAdmin);
        dest.writeString(isFirmDisabled);
        dest.writeByte((byte) (isFollow ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild the object. createFromParcel
     * hands the parcel to the protected constructor.
     */
    public static final Creator<ZKUserInfo> CREATOR = new Creator<ZKUserInfo>() {
        @Override
        public ZKUserInfo createFromParcel(Parcel in) {
            return new ZKUserInfo(in);
        }

        @Override
        public ZKUserInfo[] newArray(int size) {
            // Only allocates the array; every slot stays null.
            return new ZKUserInfo[size];
        }
    };
}
